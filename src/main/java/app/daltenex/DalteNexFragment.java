/*
 * Shows a grid of frames grouped into collections, which the user picks from a snapping category
 * strip, and sends each frame tap through lock, free-range and download checks. The constructor
 * wires two lazily created view models: a frames view model kept in this fragment's own store, and
 * an editor view model kept in the activity's store, whose board supplies the export size.
 * onViewCreated builds the grid and the adapters, observes the frames view model's collections,
 * frames and UI state for the lifetime of the view, and launches the first load. onResume brings
 * the adapter's follow and premium flags back in line, and createBinding supplies the inflated
 * view tree.
 */
package app.daltenex;

import app.adapter.BindingListAdapter;

import app.analytics.AnalyticsComposite;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.billing.BillingViewModel;

import controls.FeatureCallbacks;

import app.list.CategoryItemAdapter;

import com.android.kit.viewmodel.model.ExceptionUiState;
import com.android.kit.viewmodel.model.LoadingUiState;
import com.android.kit.viewmodel.model.UiState;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import com.design.studio.network.ConnectivityException;
import com.design.studio.ui.content.frame.model.entity.DalteNex;
import com.design.studio.ui.content.frame.viewmodel.FramesViewModel;
import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.oblemex.PickerRecyclerView;

import app.binding.DalteNexBinding;

import frames.FramesLoadTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.dialog.TaggedClickListener;

import app.prefs.AppPrefs;

import ui.content.unlock.FreeContentAdapter;

import tasks.BaseViewModel;

public final class DalteNexFragment extends InjectableFragment {
    /**
     * Created in onViewCreated from the ORIENTATION argument, the export size and the premium
     * flag. Any read before that throws UninitializedPropertyAccessException through the
     * Intrinsics checks.
     */
    public DalteNexAdapter frameAdapter;
    /**
     * May stay null; FrameDownloadCallback then skips handing on the selected frame.
     */
    public FeatureCallbacks downloadHandler;
    public static final int EMPTY_INDEX;

    /**
     * Resolved on the first getValue, not in the constructor, so the owner, store and factory are
     * looked up only once the fragment is in use.
     */
    public final Lazy framesViewModelLazy;
    public final Lazy editorViewModelLazy;
    /**
     * Holds only the collection titles for the category picker. Positions in it match indexes into
     * the frames view model's collections list, which CategorySnapHandler relies on.
     */
    public final CategoryItemAdapter categoryAdapter = new CategoryItemAdapter();

    static {
        EMPTY_INDEX = 0;
    }

    public DalteNexFragment() {
        // The owner chain resolves to this fragment, so FramesViewModel lives in the fragment's
        // own store. EditorViewModel comes from the activity's store instead, so it is the same
        // instance any other user of that store gets.
        FragmentProvider fragmentProducer = new FragmentProvider(this);
        Lazy ownerLazy = kotlin.LazyKt.lazy(new OwnerProvider(fragmentProducer));
        this.framesViewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FramesViewModel.class), new OwnerStoreProvider(ownerLazy), new FactoryFallbackProvider(this, ownerLazy));
        this.editorViewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    }

    public final FramesViewModel getFramesViewModel() {
        return (FramesViewModel) this.framesViewModelLazy.getValue();
    }

    public final ExportSize getExportSize() {
        // Reads the current board from the editor view model. When no board is set, or the board
        // has no export size, a fresh default ExportSize is returned, so callers never get null.
        final Board board = (Board) ((EditorViewModel) this.editorViewModelLazy.getValue()).getBoard().getValue();
        if (board != null) {
            final ExportSize exportSize = board.getExportSize();
            if (exportSize != null) {
                return exportSize;
            }
        }
        return new ExportSize();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The follow flag is pushed to the adapter only when it differs, because
        // notifyDataSetChanged rebinds every visible item.
        boolean instagram = AppPrefs.preferences.getBoolean("FollowInstagram", false);
        DalteNexAdapter adapter = frameAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
            throw null;
        }
        if (adapter.followedInstagram != instagram) {
            adapter.followedInstagram = instagram;
            adapter.notifyDataSetChanged();
        }
        FreeContentAdapter freeAdapter = frameAdapter;
        if (freeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
            throw null;
        }
        // The premium flag is read again on every resume, so a change made while the fragment was
        // paused shows once it resumes.
        getAppViewModel();
        freeAdapter.setUnlocked(BillingViewModel.isPremiumEnabled());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DalteNexBinding binding = (DalteNexBinding) getBinding();
        requireContext();

        final BaseBundle arguments = getArguments();
        // Missing arguments count as ORIENTATION 0. Orientation 0 uses the horizontal span; any
        // other value uses the vertical span, or the banner variant when the export is wider than
        // it is tall. For example, 1200x628 picks stickers_span_vertical_for_banner, while
        // 1080x1080 picks stickers_span_vertical.
        int span = getResources().getInteger(
                (arguments != null ? arguments.getInt("ORIENTATION") : 0) == 0 ?
                        com.design.studio.R.integer.stickers_span_horizontal :
                        getExportSize().getWidth() > getExportSize().getHeight() ?
                                com.design.studio.R.integer.stickers_span_vertical_for_banner :
                                com.design.studio.R.integer.stickers_span_vertical);

        // The same ORIENTATION value is the grid's orientation, where 0 is RecyclerView.HORIZONTAL
        // and 1 is VERTICAL, so the span choice and the scroll direction come from one value.
        final GridLayoutManager gridLayout = new GridLayoutManager(requireContext(),
                span,
                arguments != null ? arguments.getInt("ORIENTATION") : 0, false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(gridLayout);

        // Handles a tap on a frame: it records the tap for analytics, then takes one of four paths
        // depending on the item's lock state.
        final class FrameClickHandler extends Lambda<Unit> implements Function3<DalteNex, Integer, View, Unit> {
            FrameClickHandler() {
                super(3);
            }

            @Override
            public final Unit invoke(DalteNex content, Integer index, View itemView) {
                int position = index.intValue();
                Intrinsics.checkNotNullParameter(content, "frame");
                Intrinsics.checkNotNullParameter(itemView, "<anonymous parameter 2>");

                // Tracked before the lock checks, so taps on locked items are counted too.
                AnalyticsComposite.INSTANCE.trackFrame(content.getCollectionFolder(), content.getName());
                DalteNexFragment dalteNexFragment = DalteNexFragment.this;
                final FreeContentAdapter adapter = dalteNexFragment.frameAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
                    throw null;
                }
                // Unlocked items are downloaded if needed and handed to FrameDownloadedHandler. A
                // locked item inside the free range is downloaded at once if it was unlocked
                // recently, and otherwise goes through the unlock dialog. A locked item outside
                // the free range opens the premium screen.
                if (adapter.isLocked(position)) {
                    FreeContentAdapter adapter1 = dalteNexFragment.frameAdapter;
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
                        throw null;
                    }
                    if (FreeContentAdapter.isInFreeRange(position)) {
                        DalteNexAdapter frameAdapter3 = dalteNexFragment.frameAdapter;
                        if (frameAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
                            throw null;
                        }
                        if (frameAdapter3.isUnlockedRecently(position)) {
                            dalteNexFragment.ensureDownloaded(content, new FrameDownloadCallback(dalteNexFragment));
                        } else {
                            // app.daltenex.FrameClickHandler here is the package-level class, not
                            // the local class of the same simple name.
                            dalteNexFragment.showUnlockDialog(content, new app.daltenex.FrameClickHandler(dalteNexFragment));
                        }
                    } else {
                        dalteNexFragment.getAppViewModel();
                        BillingViewModel.startPremiumActivity(dalteNexFragment.requireContext());
                    }
                } else {
                    dalteNexFragment.ensureDownloaded(content, new FrameDownloadedHandler(dalteNexFragment));
                }
                return Unit.INSTANCE;
            }
        }
        final FrameClickHandler frameClick = new FrameClickHandler();
        getAppViewModel();
        // Built after the click handler exists, because the adapter takes it. It must also come
        // before the setAdapter call and the observers below, since all of them read frameAdapter.
        this.frameAdapter = new DalteNexAdapter(BillingViewModel.isPremiumEnabled(), arguments != null ? arguments.getInt("ORIENTATION") : 0, getExportSize(), frameClick);
        ((DalteNexBinding) getBinding()).categoryPickerView.setAdapter(categoryAdapter);

        binding = (DalteNexBinding) getBinding();
        recyclerView = binding.recyclerView;
        DalteNexAdapter frameAdapter1 = this.frameAdapter;
        if (frameAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
            throw null;
        }
        recyclerView.setAdapter(frameAdapter1);

        TaggedClickListener removeClickListener = new TaggedClickListener(this, 6);
        binding = (DalteNexBinding) getBinding();
        binding.removeButton.setOnClickListener(removeClickListener);

        // Called by the picker with the snapped position. That position indexes the collections
        // list directly, because the category adapter holds the titles in the same order.
        final class CategorySnapHandler extends Lambda implements Function1 {
            CategorySnapHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int p1 = ((Number) obj).intValue();

                int i = EMPTY_INDEX;
                FramesViewModel framesViewModel = getFramesViewModel();
                final ExportSize exportSize1 = getExportSize();
                ArrayList collections = (ArrayList) framesViewModel.collections.getValue();
                // A snap that comes before collections arrive, or that lands past the end of the
                // list, is ignored, and no load starts.
                if (collections == null || p1 >= collections.size()) {
                } else {
                    // The chosen collection is stored on the view model before loading, and
                    // FramesHandler later reads it to set the ad-watching mode.
                    framesViewModel.selectedCollection = (ContentCollection) collections.get(p1);
                    final ContentCollection contentCollection = framesViewModel.selectedCollection;
                    Intrinsics.checkNotNull(contentCollection);
                    framesViewModel.loadFrames(exportSize1, contentCollection);
                }

                return Unit.INSTANCE;
            }
        }
        final CategorySnapHandler onSnapped = new CategorySnapHandler();
        binding = (DalteNexBinding) getBinding();
        final PickerRecyclerView pickerRecyclerView = binding.categoryPickerView;
        pickerRecyclerView.onItemSnapped = onSnapped;

        // Each collections emission replaces the picker titles and loads the first collection's
        // frames. An empty list clears the picker and loads nothing.
        final class CollectionsHandler extends Lambda implements Function1 {
            CollectionsHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                ArrayList arrayList = (ArrayList) obj;
                BindingListAdapter adapter = categoryAdapter;
                Intrinsics.checkNotNullExpressionValue(arrayList, "collection");
                // Presized to the list's size, since the argument is a Collection.
                ArrayList titles = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    titles.add(((ContentCollection) iterator.next()).getTitle());
                }
                adapter.setItems(kotlin.collections.CollectionsKt.toMutableList(titles));
                Object obj2 = kotlin.collections.CollectionsKt.firstOrNull((List) arrayList);
                if (obj2 != null) {
                    getFramesViewModel().loadFrames(getExportSize(), ((ContentCollection) obj2));
                }
                return Unit.INSTANCE;
            }
        }
        // Observers are bound to the view's lifecycle owner, so they stop getting updates when the
        // view is destroyed and are registered again on the next onViewCreated.
        getFramesViewModel().collections.observe(getViewLifecycleOwner(), new CallbackObserver(new CollectionsHandler()));

        final class FramesHandler extends Lambda implements Function1 {
            FramesHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                FreeContentAdapter frameAdapter2 = frameAdapter;
                if (frameAdapter2 != null) {
                    final FramesViewModel framesViewModel3 = getFramesViewModel();
                    final ContentCollection selectedCollection = framesViewModel3.selectedCollection;
                    // Ad-watching mode is on only when a selected collection exists and is marked
                    // free; with no selection it is off.
                    frameAdapter2.setWatchingAd(selectedCollection != null && selectedCollection.isFree());
                    BindingListAdapter adapter = frameAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(list, "backgrounds");
                    // Copied into a new mutable list before it reaches the adapter, so changes
                    // made by the adapter don't touch the emitted list.
                    adapter.setItems(kotlin.collections.CollectionsKt.toMutableList(list));
                    View removeButton = ((DalteNexBinding) getBinding()).removeButton;
                    Intrinsics.checkNotNullExpressionValue(removeButton, "binding.removeButton");
                    // The remove button becomes visible (0 is View.VISIBLE) once any frame list
                    // arrives, even an empty one.
                    removeButton.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("frameAdapter");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
        getFramesViewModel().frames.observe(getViewLifecycleOwner(), new CallbackObserver(new FramesHandler()));

        FramesViewModel framesViewModel = getFramesViewModel();
        ExportSize exportSize = getExportSize();
        // The first load runs in viewModelScope on the view model's dispatcher. It is therefore
        // cancelled only when the view model is cleared, not when the view goes, and it is
        // launched again on every onViewCreated.
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(framesViewModel);
        kotlinx.coroutines.BuildersKt.launch(scope, framesViewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FramesLoadTask(framesViewModel, exportSize, null));

        final class UiStateHandler extends Lambda implements Function1 {
            UiStateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // A loading state shows the loading layout, or hides it with GONE (8); an
                // exception state becomes a toast; any other state is ignored.
                UiState uiState = (UiState) obj;
                if (uiState instanceof LoadingUiState) {
                    int i = EMPTY_INDEX;
                    LinearLayout layout = ((DalteNexBinding) getBinding()).loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.loadingLayout");
                    layout.setVisibility(((LoadingUiState) uiState).isLoading() ? 0 : 8);
                } else if (uiState instanceof ExceptionUiState) {
                    // getContext returns null once the fragment is detached; both string lookups
                    // are then skipped and the fixed English fallback message is shown.
                    final Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(uiState, "state");
                    final Exception exception = ((ExceptionUiState) uiState).getException();
                    Intrinsics.checkNotNullParameter(exception, "exception");
                    String s;
                    // A ConnectivityException gets the connectivity message; every other exception
                    // gets the general one.
                    if (exception instanceof ConnectivityException) {
                        if (context != null) {
                            s = context.getString(com.design.studio.R.string.error_connectivity);
                        } else {
                            s = null;
                        }
                    } else {
                        if (context != null) {
                            s = context.getString(com.design.studio.R.string.error_general);
                        } else {
                            s = null;
                        }
                    }
                    DalteNexFragment dalteNexFragment = DalteNexFragment.this;
                    String message = s;
                    if (message == null) {
                        message = "Something went wrong";
                    }
                    dalteNexFragment.showToastOnUi(message);
                }
                return Unit.INSTANCE;
            }
        }
        ((BaseViewModel) getFramesViewModel()).uiState.observe(getViewLifecycleOwner(), new CallbackObserver(new UiStateHandler()));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, then checks each required child in turn; n
        // always holds the ID about to be checked.
        final View inflate = inflater.inflate(com.design.studio.R.layout.fragment_stock_frame, container, false);
        int n = com.design.studio.R.id.categoryPickerView;
        final PickerRecyclerView pickerRecyclerView = (PickerRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.categoryPickerView);
        if (pickerRecyclerView != null) {
            n = com.design.studio.R.id.loadingLayout;
            final LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.loadingLayout);
            if (linearLayout != null) {
                n = com.design.studio.R.id.loadingMessageTv;
                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.loadingMessageTv);
                if (textView != null) {
                    n = com.design.studio.R.id.progressBar;
                    final ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.progressBar);
                    if (progressBar != null) {
                        n = com.design.studio.R.id.recyclerView;
                        final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.recyclerView);
                        if (recyclerView != null) {
                            n = com.design.studio.R.id.removeButton;
                            final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.removeButton);
                            if (cardView != null) {
                                // The inflated root must be a ConstraintLayout; any other root
                                // type throws ClassCastException.
                                final ConstraintLayout view = (ConstraintLayout) inflate;
                                n = com.design.studio.R.id.titleTextView;
                                final AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.design.studio.R.id.titleTextView);
                                if (appCompatTextView != null) {
                                    return new DalteNexBinding(view, pickerRecyclerView, linearLayout, recyclerView, cardView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, with n naming the first missing view. For example,
        // a layout without loadingLayout reports that ID's resource name.
        final String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
