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
import androidx.fragment.app.p0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BoardsGridSpacingDecoration;
import app.adapter.DirectionScrollListener;
import app.adapter.ScrollDirection;
import app.binding.EmptyStateBinding;
import app.binding.ListContainerBinding;

import bj.a_2;
import bj.l_2;
import bj.q_2;

import boards.repository.BoardsRepository;

import cj.f_2;
import cj.j_2;
import cj.k_2;
import cj.s_2;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.home.draft.DraftsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows draft boards in a grid. A tap opens EditorActivity, and the edited board comes back
 * through EditorResultHandler. Delete and duplicate go to DraftsViewModel.
 */
public final class DraftsFragment extends LifecycleListener {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new Companion();
    }

    public final ViewModelLazy viewModel;
    public DraftsAdapter adapter;
    public l_2<? super ScrollDirection, ri.h_2> onItemScrolled;
    /**
     * EditorResultHandler searches this list by board id and refreshes the adapter at the same
     * index. Its order must therefore match the adapter's rows.
     */
    public List<Board> boards;



    /**
     * The view model is created lazily on the first getValue call, so building the fragment
     * invokes none of the providers. Its store comes from b0().r() instead of the fragment itself.
     */
    public DraftsFragment() {
        boards = new ArrayList<>();
        a_2 storeProvider = new DraftsFragment.ActivityStoreProvider(this);
        a_2 activityProvider = new DraftsFragment.ActivityFactoryProvider(this);
        viewModel = FragmentViewModelLazyKt.b(this, s_2.a(DraftsViewModel.class), storeProvider, activityProvider, new DraftsFragment.DefaultFactoryProvider(this));
    }

    @Override
    public final void M(Bundle bundle) {
        super.M(bundle);
        Bundle arguments = this.x_2;
        if (arguments != null) {
            arguments.getInt("LAYOUT_TYPE");
        }
    }


    @Override
    public final void U() {
        this.V = true;
        ListContainerBinding listBinding = (ListContainerBinding) getBinding();
        EmptyStateBinding emptyStateBinding = listBinding.contentBinding;
        j_2.e(emptyStateBinding, "binding.noDraftPlaceholder");
        View view = emptyStateBinding.X;
        j_2.e(view, "noDraftPlaceholder.root");
        // 8 is View.GONE. The placeholder starts hidden and is handed to DraftsListObserver along
        // with this fragment.
        view.setVisibility(8);
        DraftsViewModel draftsViewModel = (DraftsViewModel) viewModel.getValue();
        BoardsRepository boardsRepository = draftsViewModel.repository;
        vb.f_2.D0(boardsRepository, "getBoards:");
        LiveData liveData = boardsRepository.boardDao.getAll();
        p0_2 viewLifecycleOwner = A();
        DraftsListObserver boardsObserver = new DraftsListObserver(this, emptyStateBinding);
        // Each call to U registers another observer on getAll(), tied to the owner returned by
        // A().
        liveData.e(viewLifecycleOwner, new DraftsFragment.FunctionObserver(boardsObserver));
    }


    @Override
    public final void Y(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.Y(view, bundle);
        // The span count comes from a resource, so it can differ per configuration. The spacing
        // decoration uses the same count.
        int spanCount = w().getInteger(R.integer.boards_span);
        ListContainerBinding binding = (ListContainerBinding) getBinding();
        BoardsGridSpacingDecoration gridSpacingDecoration = new BoardsGridSpacingDecoration(c0(), spanCount);
        binding.recyclerView.i(gridSpacingDecoration);

        class BoardClickFunction extends k_2 implements q_2<Board, Integer, View, ri.h_2> {

            BoardClickFunction() {
                super(3);
            }

            @Override
            public ri.h_2 a(Board board, Integer position, View view2) {
                // Position and view are not used. Only the board id goes into the intent.
                position.intValue();
                j_2.f(board, "board");
                j_2.f(view2, "<anonymous parameter 2>");

                int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                DraftsFragment draftsFragment = DraftsFragment.this;
                Board currentBoard = EditorActivity.currentBoard;
                Context context = draftsFragment.c0();
                Intent intent = new Intent(context, EditorActivity.class);
                intent.putExtra("BOARD_ID", board.getId());
                // EditorResultHandler later replaces the matching board in place instead of
                // reloading the list.
                draftsFragment.launchForResult(intent, new EditorResultHandler(draftsFragment));
                return ri.h_2.a;
            }
        }
        // The adapter has to exist before the callbacks below are assigned to it.
        this.adapter = new DraftsAdapter(c0(), new BoardClickFunction());
        binding = (ListContainerBinding) getBinding();
        DraftsAdapter draftsAdapter = this.adapter;
        // Each null branch ends in throw null, so this method never returns normally without an
        // adapter.
        if (draftsAdapter != null) {
            binding.recyclerView.setAdapter(draftsAdapter);
            DraftsAdapter adapter2 = this.adapter;
            if (adapter2 != null) {

                class DeleteClickFunction extends k_2 implements l_2 {
                    DeleteClickFunction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        Board board = (Board)arg;
                        j_2.f(board, "board");
                        int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                        DraftsFragment draftsFragment = DraftsFragment.this;
                        DraftsViewModel draftsViewModel = (DraftsViewModel)draftsFragment.viewModel.getValue();
                        // The board goes to DeleteBoardBlock on the view model. Neither boards nor
                        // the adapter is changed here.
                        ff.b_2.n0(p9.a_2.C(draftsViewModel), lj.l0_2.b, new DeleteBoardBlock(draftsViewModel, board, null), 2);
                        return ri.h_2.a;
                    }
                }

                DeleteClickFunction deleteClickFunction = new DeleteClickFunction();
                adapter2.onDeleteClick = (l_2) deleteClickFunction;
                DraftsAdapter adapter3 = this.adapter;
                if (adapter3 != null) {

                    class DuplicateClickFunction extends k_2 implements l_2 {
                        DuplicateClickFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object arg) {
                            Board board = (Board)arg;
                            j_2.f(board, "board");
                            int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                            DraftsFragment draftsFragment = DraftsFragment.this;
                            DraftsViewModel draftsViewModel = (DraftsViewModel) draftsFragment.viewModel.getValue();
                            // Same pattern as delete, but with DuplicateBoardBlock.
                            ff.b_2.n0(p9.a_2.C(draftsViewModel), lj.l0_2.b, new DuplicateBoardBlock(draftsViewModel, board, null), 2);
                            return ri.h_2.a;
                        }
                    }

                    DuplicateClickFunction duplicateClickFunction = new DuplicateClickFunction();
                    adapter3.onDuplicateClick = (l_2) duplicateClickFunction;
                    binding = (ListContainerBinding) getBinding();
                    RecyclerView recyclerView = binding.recyclerView;
                    j_2.e(recyclerView, "binding.recyclerView");

                    class ScrollDirectionFunction extends k_2 implements l_2 {
                        ScrollDirectionFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object arg) {
                            ScrollDirection scrollDirection = (ScrollDirection)arg;
                            j_2.f(scrollDirection, "it");
                            // onItemScrolled is read on every event, so it can be set or cleared
                            // later. While it is null, directions are dropped.
                            l_2<? super ScrollDirection, ri.h_2> scrolledCallback = onItemScrolled;
                            if (scrolledCallback != null) {
                                scrolledCallback.invoke(scrollDirection);
                            }
                            return ri.h_2.a;
                        }
                    }

                    ScrollDirectionFunction scrollDirectionFunction = new ScrollDirectionFunction();
                    recyclerView.j(new DirectionScrollListener((l_2) scrollDirectionFunction));
                    return;
                }
                j_2.k("adapter");
                throw null;
            }
            j_2.k("adapter");
            throw null;
        }
        j_2.k("adapter");
        throw null;
    }

    @Override
    public final z1.a_2 onCreateView(LayoutInflater inflater, ViewGroup group) {
        View inflate = inflater.inflate(R.layout.fragment_drafts, group, false);
        ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
        // i holds the id currently being looked up, so the exception names whichever view was
        // missing. For example, it names recyclerView when only the placeholder was found.
        int i = R.id.no_draft_placeholder;
        View v = p9.a_2.v(R.id.no_draft_placeholder, inflate);
        if (v != null) {
            int defaultValue = EmptyStateBinding.defaultValue;
            DataBinderMapperImpl mapper = DataBindingUtil.a;
            // Binds the placeholder view that already exists inside the inflated layout.
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) DataBindingUtil.a(ViewDataBinding.W(null), v,
                    R.layout.no_draft_placeholder);
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) p9.a_2.v(R.id.recyclerView, inflate);
            if (recyclerView != null) {
                return new ListContainerBinding(constraintLayout, emptyStateBinding, recyclerView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Supplies the ViewModelStore from b0().r(). The view model lives as long as that store, not
     * as long as this fragment.
     */
    public static final class ActivityStoreProvider extends k_2 implements a_2 {
        public final Fragment fragment;

        public ActivityStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelStore store = fragment.b0().r();
            j_2.e(store, "requireActivity().viewModelStore");
            return store;
        }
    }

    public static final class ActivityFactoryProvider extends k_2 implements a_2 {
        public final Fragment fragment;

        public ActivityFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }


        @Override
        public Object invoke() {
            return this.fragment.b0().k();
        }
    }

    /**
     * Returns b0().j(). When b0() is an InjectableActivity, that is the factory produced by
     * InjectableActivity.j().
     */
    public static final class DefaultFactoryProvider extends k_2 implements a_2 {
        public final Fragment fragment;

        public DefaultFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = fragment.b0().j();
            j_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }
    /**
     * equals and hashCode both follow the wrapped function, so two wrappers around one function
     * compare equal and hash alike.
     */
    public static final class FunctionObserver implements Observer, f_2 {
        public final l_2 function;

        public FunctionObserver(DraftsListObserver function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Only an object that is both an Observer and an f_2 can be equal.
            if (obj instanceof Observer && obj instanceof f_2) {
                l_2 other = ((f_2) obj).a();
                return j_2.a(function, other);
            }
            return false;
        }

        @Override
        public final l_2 a() {
            return function;
        }

        @Override
        public void onChanged(Object obj) {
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
     * enabled is always written, but c() is called only when the value actually changes.
     */
    @Override
    public final void setSelectionMode(boolean selectionMode) {
        DraftsAdapter draftsAdapter = this.adapter;
        if (draftsAdapter != null) {
            boolean changed = true;
            if (draftsAdapter.enabled == selectionMode) {
                changed = false;
            }
            draftsAdapter.enabled = selectionMode;
            if (changed) {
                draftsAdapter.c();
                return;
            }
            return;
        }
        j_2.k("adapter");
        throw null;
    }

}
