/*
 * Shows the saved boards in a RecyclerView and reacts to clicks, menu actions and scrolling.
 * onViewCreated builds the adapter and wires its callbacks: a row click opens the editor for that
 * board's id and EditorResultHandler patches the returned board into boards, while delete and
 * duplicate run on the IO dispatcher in the view model's scope. onStart observes all boards from
 * the repository's DAO through an observer bound to the view lifecycle, hiding the empty-state
 * view first. The view model comes from the host activity's ViewModelStore, so it is shared with
 * anything in that activity that asks for the same class.
 */
package app.drafts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BoardsGridSpacingDecoration;
import app.base.BaseFragment;
import app.adapter.DirectionScrollListener;
import app.adapter.ScrollDirection;
import app.binding.EmptyStateBinding;
import app.binding.ListContainerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import boards.repository.BoardsRepository;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.home.draft.DraftsViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DraftsFragment extends BaseFragment {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new Companion();
    }

    /**
     * Created lazily on the first getValue(); its store and factory come from requireActivity(),
     * so that first access must happen while the fragment is attached or it throws
     * IllegalStateException.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onViewCreated; if it is still null, the readers below throw
     * UninitializedPropertyAccessException instead of skipping.
     */
    public DraftsAdapter adapter;
    /**
     * Optional external listener; it is read on each scroll event, so it can be set or cleared at
     * any time, and while it is null the event is dropped.
     */
    public Function1<? super ScrollDirection, Unit> onItemScrolled;
    /**
     * Starts empty; EditorResultHandler looks up a board here by id, replaces it in place, then
     * refreshes the same index in the adapter.
     */
    public List<Board> boards;
    /**
     * Remembers the LiveData observed by the last onStart so the next onStart can detach from it
     * before observing a new one.
     */
    private LiveData draftsLiveData;



    public DraftsFragment() {
        boards = new ArrayList<>();
        Function0 storeProvider = new DraftsFragment.ActivityStoreProvider(this);
        Function0 activityProvider = new DraftsFragment.ActivityFactoryProvider(this);
        // createViewModelLazy receives the activity store provider and the activity's default
        // factory, so the view model lives as long as the activity rather than this fragment.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DraftsViewModel.class), storeProvider, new DraftsFragment.DefaultFactoryProvider(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getInt("LAYOUT_TYPE");
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // getBinding() is already set here because onViewCreated runs before onStart; the
        // placeholder is taken from the contentBinding field.
        ListContainerBinding listBinding = (ListContainerBinding) getBinding();
        EmptyStateBinding emptyStateBinding = listBinding.contentBinding;
        Intrinsics.checkNotNullExpressionValue(emptyStateBinding, "binding.noDraftPlaceholder");
        View view = emptyStateBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "noDraftPlaceholder.root");
        // 8 is View.GONE, so the empty-state view is hidden on every start before the board list
        // arrives; DraftsListObserver is handed the placeholder binding.
        view.setVisibility(8);
        DraftsViewModel draftsViewModel = (DraftsViewModel) viewModel.getValue();
        BoardsRepository boardsRepository = draftsViewModel.repository;
        util.LoggingKt.logDebug("getBoards:");
        // observeAll() is called on each start, and the LiveData it returns replaces
        // draftsLiveData below.
        LiveData liveData = boardsRepository.boardDao.observeAll();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DraftsListObserver boardsObserver = new DraftsListObserver(this, emptyStateBinding);
        // Each start replaces the previous observer with one on observeAll(), tied to the view's
        // lifecycle owner.
        if (draftsLiveData != null) {
            // removeObservers(owner) detaches every observer this view lifecycle owner put on the
            // old LiveData, not just the one added by the previous start.
            draftsLiveData.removeObservers(viewLifecycleOwner);
        }
        draftsLiveData = liveData;
        // FunctionObserver adapts DraftsListObserver to Observer; because it is tied to the view
        // lifecycle owner, LiveData stops delivery and removes it when the view is destroyed.
        liveData.observe(viewLifecycleOwner, new DraftsFragment.FunctionObserver(boardsObserver));
    }


    /**
     * Wires the list in a fixed order: the spacing decoration, the adapter with the row-click
     * action, then the adapter's delete and duplicate fields, then the scroll listener.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int spanCount = getResources().getInteger(R.integer.boards_span);
        ListContainerBinding binding = (ListContainerBinding) getBinding();
        BoardsGridSpacingDecoration gridSpacingDecoration = new BoardsGridSpacingDecoration(requireContext(), spanCount);
        binding.recyclerView.addItemDecoration(gridSpacingDecoration);

        // Opens EditorActivity for the clicked board, passing only its id under BOARD_ID;
        // launchForResult routes the editor's result to EditorResultHandler, which swaps the
        // returned board into boards.
        class BoardClickFunction extends Lambda<Unit> implements Function3<Board, Integer, View, Unit> {

            BoardClickFunction() {
                super(3);
            }

            @Override
            public Unit invoke(Board board, Integer position, View view2) {
                // Unboxing the position throws NullPointerException when it is null, before the
                // board check runs.
                position.intValue();
                Intrinsics.checkNotNullParameter(board, "board");
                Intrinsics.checkNotNullParameter(view2, "<anonymous parameter 2>");

                int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                DraftsFragment draftsFragment = DraftsFragment.this;
                Board currentBoard = EditorActivity.currentBoard;
                Context context = draftsFragment.requireContext();
                Intent intent = new Intent(context, EditorActivity.class);
                intent.putExtra("BOARD_ID", board.getId());
                draftsFragment.launchForResult(intent, new EditorResultHandler(draftsFragment));
                return Unit.INSTANCE;
            }
        }
        // From here on adapter is set; onLoadingChanged and EditorResultHandler read it and throw
        // if it is not.
        this.adapter = new DraftsAdapter(requireContext(), new BoardClickFunction());
        binding = (ListContainerBinding) getBinding();
        DraftsAdapter draftsAdapter = this.adapter;
        if (draftsAdapter != null) {
            binding.recyclerView.setAdapter(draftsAdapter);
            DraftsAdapter adapter2 = this.adapter;
            if (adapter2 != null) {

                // Runs DeleteBoardBlock on Dispatchers.IO in viewModelScope, so the deletion keeps
                // running if the view goes away and is cancelled when the view model is cleared.
                class DeleteClickFunction extends Lambda implements Function1 {
                    DeleteClickFunction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        Board board = (Board)arg;
                        Intrinsics.checkNotNullParameter(board, "board");
                        int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                        DraftsFragment draftsFragment = DraftsFragment.this;
                        DraftsViewModel draftsViewModel = (DraftsViewModel)draftsFragment.viewModel.getValue();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(draftsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteBoardBlock(draftsViewModel, board, null));
                        return Unit.INSTANCE;
                    }
                }

                DeleteClickFunction deleteClickFunction = new DeleteClickFunction();
                // BoardMenuClickHandler reads this field when the delete menu item is chosen.
                adapter2.onDeleteClick = (Function1) deleteClickFunction;
                DraftsAdapter adapter3 = this.adapter;
                if (adapter3 != null) {

                    // Scheduled the same way as delete, but runs DuplicateBoardBlock with the
                    // chosen board.
                    class DuplicateClickFunction extends Lambda implements Function1 {
                        DuplicateClickFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object arg) {
                            Board board = (Board)arg;
                            Intrinsics.checkNotNullParameter(board, "board");
                            int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                            DraftsFragment draftsFragment = DraftsFragment.this;
                            DraftsViewModel draftsViewModel = (DraftsViewModel) draftsFragment.viewModel.getValue();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(draftsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DuplicateBoardBlock(draftsViewModel, board, null));
                            return Unit.INSTANCE;
                        }
                    }

                    DuplicateClickFunction duplicateClickFunction = new DuplicateClickFunction();
                    // BoardMenuClickHandler reads this field for the duplicate menu item.
                    adapter3.onDuplicateClick = (Function1) duplicateClickFunction;
                    binding = (ListContainerBinding) getBinding();
                    RecyclerView recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");

                    // Bridges DirectionScrollListener to onItemScrolled. The field is read on
                    // every event rather than captured, so a listener set after onViewCreated
                    // still receives later scroll directions.
                    class ScrollDirectionFunction extends Lambda implements Function1 {
                        ScrollDirectionFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object arg) {
                            ScrollDirection scrollDirection = (ScrollDirection)arg;
                            Intrinsics.checkNotNullParameter(scrollDirection, "it");
                            Function1<? super ScrollDirection, Unit> scrolledCallback = onItemScrolled;
                            if (scrolledCallback != null) {
                                scrolledCallback.invoke(scrollDirection);
                            }
                            return Unit.INSTANCE;
                        }
                    }

                    ScrollDirectionFunction scrollDirectionFunction = new ScrollDirectionFunction();
                    recyclerView.addOnScrollListener(new DirectionScrollListener((Function1) scrollDirectionFunction));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Inflates fragment_drafts without attaching it; the group serves only as the parent for
     * layout params.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View inflate = inflater.inflate(R.layout.fragment_drafts, group, false);
        ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
        // i always holds the id being looked up, so the exception below names the missing view.
        // For example, if the placeholder is found but recyclerView is not, i is left at
        // R.id.recyclerView and its resource name goes into the message.
        int i = R.id.no_draft_placeholder;
        View v = ViewBindings.findChildViewById(inflate, R.id.no_draft_placeholder);
        if (v != null) {
            int defaultValue = 0;
            Object mapper = DataBindingUtil.getDefaultComponent();
            // The placeholder is bound from its already-inflated view rather than inflated again.
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) DataBindingUtil.bind(v);
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                return new ListContainerBinding(constraintLayout, emptyStateBinding, recyclerView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Supplies the host activity's ViewModelStore to the lazy view model; requireActivity() throws
     * IllegalStateException if the fragment is not attached when the value is first read.
     */
    public static final class ActivityStoreProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelStore store = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    /**
     * Returns the host activity's default CreationExtras; like the other providers, it needs an
     * attached fragment.
     */
    public static final class ActivityFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }


        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the host activity's default ViewModelProvider.Factory, which createViewModelLazy
     * uses to build DraftsViewModel on first access.
     */
    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }
    /**
     * Adapts a Function1 to LiveData's Observer. equals and hashCode delegate to the wrapped
     * function, and LiveData finds existing observers by equals, so it treats two wrappers of one
     * function as the same observer.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(DraftsListObserver function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Only an object that is both an Observer and an FunctionAdapter can be equal.
            if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                Function1 other = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
                return Intrinsics.areEqual(function, other);
            }
            return false;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public void onChanged(Object obj) {
            // Every emitted value goes straight to the wrapped function, including null.
            function.invoke(obj);
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }

    public static final class Companion {
    }


    /**
     * Stores the flag in the adapter's enabled field and redraws every row only when the value
     * changes. For example, with enabled false, a call with true triggers notifyDataSetChanged,
     * and a second call with true does nothing. Throws UninitializedPropertyAccessException if
     * called before onViewCreated has set adapter.
     */
    @Override
    public final void onLoadingChanged(boolean selectionMode) {
        DraftsAdapter draftsAdapter = this.adapter;
        if (draftsAdapter != null) {
            boolean changed = true;
            if (draftsAdapter.enabled == selectionMode) {
                changed = false;
            }
            draftsAdapter.enabled = selectionMode;
            if (changed) {
                draftsAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

}
