/*
 * Shows sticker collections in a snapping picker and the stickers of the selected collection in a
 * list, backed by a lazily created StickerViewModel. onViewCreated wires the adapters and
 * registers observers on the view model's collections, selected collection, content and UI state.
 * Each emission updates the adapters and the visibility of the loading, error and type-picker
 * views. Snapping to a collection or stopping the type picker calls back into the view model. A
 * sticker tap is routed by lock state: delivered through onUnlocked, offered behind an unlock
 * dialog, or sent to the premium screen.
 */
package solleto;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;

import app.adapter.BindingListAdapter;
import app.analytics.AnalyticsComposite;
import app.billing.BillingViewModel;
import app.binding.ImportBinding;
import app.dialog.ActionClickListener2;
import app.dialog.TaggedClickListener;
import app.sticker.collection.ContentCollectionViewModel;
import app.sticker.collection.LockableStickerAdapter;
import app.ui.helpers.ViewExtensionsKt;
import tasks.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.android.kit.viewmodel.model.ExceptionUiState;
import com.android.kit.viewmodel.model.LoadingUiState;
import com.android.kit.viewmodel.model.UiState;
import com.design.studio.ui.content.sticker.model.entity.StockSticker;
import com.design.studio.ui.content.sticker.viewmodel.StickerViewModel;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.common.model.entity.ContentType;
import com.oblemex.PickerRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.content.unlock.FreeContentAdapter;

/**
 * A Fragment that displays sticker collections and their stickers, handling sticker picking,
 * ad unlocking and premium checks.
 */
public final class StickerFragment extends InjectableFragment<StockSticker> {

    public static final int initialIndex = 0;

    /**
     * Creates the StickerViewModel on the first getViewModel call and returns that same instance
     * afterwards.
     */
    public final Lazy viewModelDelegate;

    // Builds the lazily created StickerViewModel from this fragment's store owner, extras and factory.
    public StickerFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // One lazy owner is shared by both producers below, so the owner is resolved once and the
        // store and factory come from the same object.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(
                // Provide lazy initialized store owner
                new ViewModelStoreOwnerProducer(ownerProducer)
        );
        // The fourth argument returns a ViewModel factory: the owner's default factory, or this
        // fragment's own when the owner supplies none.
        this.viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(StickerViewModel.class),
                new ViewModelStoreProducer(ownerLazy),
                new CreationExtrasProducer(this, ownerLazy)
        );
    }

    // Returns the ViewModel associated with the StickerFragment.
    public final StickerViewModel getViewModel() {
        return (StickerViewModel) this.viewModelDelegate.getValue();
    }

    // Called when the fragment becomes visible to the user.
    @Override
    public final void onResume() {
        super.onResume();
        FreeContentAdapter freeContentAdapter = this.getAdapter();
        getAppViewModel();
        // Reapplies the premium state to the sticker adapter on every resume, so a change in that
        // state while the fragment was paused is picked up on return.
        freeContentAdapter.setUnlocked(BillingViewModel.isPremiumEnabled());
    }

    // Sets up the UI after the view is created. Handles user interactions and views binding.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Setup the download button with a click listener
        ImportBinding binding = this.getBinding();
        binding.downloadButton.setOnClickListener(new ActionClickListener2(this, 5));

        // Set up the adapter for the picker recycler view
        this.getBinding().pickerRecyclerView.setAdapter(this.collectionAdapter);

        // Check if the user has premium access
        getAppViewModel();
        boolean isPremiumEnabled = BillingViewModel.isPremiumEnabled();
        int orientation = this.getOrientation();

        // Handle sticker selection
        StickerSelectHandler onStickerSelected = new StickerSelectHandler();
        // A new adapter is created each time the view is created, using the premium flag read just
        // above and the current orientation.
        this.adapter = new LockableStickerAdapter<>(isPremiumEnabled, orientation, onStickerSelected);
        this.getBinding().recyclerView.setAdapter(this.getAdapter());

        ImportBinding pickerView = getBinding();
        CollectionSnapHandler onCollectionSnapped = new CollectionSnapHandler();
        PickerRecyclerView pickerRecyclerView = pickerView.pickerRecyclerView;
        // When the picker snaps to an item, CollectionSnapHandler runs with that item's position.
        pickerRecyclerView.onItemSnapped = onCollectionSnapped;

        ImportBinding typePickerBinding = getBinding();
        final class TypeScrollStopHandler extends Lambda implements Function1 {
            public TypeScrollStopHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                int position = ((Number) object).intValue();
                // The stopped position is passed as a content-type index, matching the order of
                // the titles set on this picker in CollectionsLoadedHandler.
                StickerFragment.this.getViewModel().selectContentTypeAt(position);
                return kotlin.Unit.INSTANCE;
            }
        }

        TypeScrollStopHandler onScrollStop = new TypeScrollStopHandler();

        typePickerBinding.typePickerView.setOnScrollStopListener(onScrollStop);
        getBinding().recyclerView.setVisibility(View.VISIBLE);

        LinearLayout loadingLayout = getBinding().loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
        ViewExtensionsKt.setTouchFeedback(loadingLayout, true);

        LinearLayout errorLayout = getBinding().errorLayout;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.errorLayout");
        ViewExtensionsKt.setTouchFeedback(errorLayout, true);

        View loadingView = getBinding().loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loadingLayout");
        // The loading view stays visible until a collection list arrives or a UI state hides it.
        loadingView.setVisibility(View.VISIBLE);

        LiveData content = this.getViewModel().content;
        LifecycleOwner contentOwner = getViewLifecycleOwner();
        final class StickersLoadedHandler extends Lambda implements Function1 {
            public StickersLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                List stickers = (List) object;
                BindingListAdapter stickerAdapter = StickerFragment.this.getAdapter();
                // A mutable copy of the emitted list is handed to the adapter.
                stickerAdapter.setItems(kotlin.collections.CollectionsKt.toMutableList(stickers));
                FreeContentAdapter freeContentAdapter = StickerFragment.this.getAdapter();
                ContentCollection collection = (ContentCollection) StickerFragment.this.getViewModel().selectedCollection.getValue();
                // When no collection is selected yet, the watching-ad flag is set to false.
                freeContentAdapter.setWatchingAd(collection != null ? collection.isFree() : false);
                return kotlin.Unit.INSTANCE;
            }
        }
        StickersLoadedHandler onStickersLoaded = new StickersLoadedHandler();
        content.observe(contentOwner, new FunctionObserver(onStickersLoaded));

        LiveData selectedCollection = this.getViewModel().selectedCollection;
        LifecycleOwner selectedCollectionOwner = getViewLifecycleOwner();
        final class CollectionChangedHandler extends Lambda implements Function1 {
            public CollectionChangedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                ContentCollection collection = (ContentCollection) object;
                // The emitted collection is used without a null check, so each emission is
                // expected to be non-null.
                StickerFragment.this.getAdapter().setWatchingAd(collection.isFree());
                return kotlin.Unit.INSTANCE;
            }
        }
        CollectionChangedHandler onCollectionChanged = new CollectionChangedHandler();
        selectedCollection.observe(selectedCollectionOwner, new FunctionObserver(onCollectionChanged));

        this.getViewModel().readConfigurations();

        LiveData collectionsData = this.getViewModel().collections;
        LifecycleOwner collectionsOwner = getViewLifecycleOwner();

        final class CollectionsLoadedHandler extends Lambda implements Function1 {
            public CollectionsLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object collectionsList) {
                List collections = (List) collectionsList;
                View loadingLayout = StickerFragment.this.getBinding().loadingLayout;
                Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                // Loading ends as soon as any collection list arrives, empty or not.
                loadingLayout.setVisibility(View.GONE);
                ContentCollection firstCollection = (ContentCollection) kotlin.collections.CollectionsKt.firstOrNull(collections);
                if (firstCollection != null) {
                    View typePickerView = StickerFragment.this.getBinding().typePickerView;
                    Intrinsics.checkNotNullExpressionValue(typePickerView, "binding.typePickerView");
                    // The type picker is shown only when the first collection has both images and
                    // vectors; for example, 4 images and 0 vectors hides it. With an empty list
                    // its visibility is left unchanged.
                    boolean isVisible = firstCollection.getImages() > 0 && firstCollection.getVectors() > 0;
                    typePickerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }

                StickerFragment.this.collectionAdapter.setItems(kotlin.collections.CollectionsKt.toMutableList(collections));
                ImportBinding typeBinding = StickerFragment.this.getBinding();
                StickerFragment.this.getViewModel();
                Iterable contentTypes = ContentCollectionViewModel.contentTypes();
                // Capacity is the size of contentTypes when it is a collection, else 10; one title
                // is added per type in iteration order.
                ArrayList<String> categoryTitles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentTypes, 10));
                Iterator iterator = contentTypes.iterator();

                while (iterator.hasNext()) {
                    ContentType type = (ContentType) iterator.next();
                    // Each type's title resource is resolved through requireContext, which throws
                    // if the fragment is no longer attached to a context.
                    String title = StickerFragment.this.requireContext().getString(type.getTitleRes());
                    categoryTitles.add(title);
                }

                typeBinding.typePickerView.setData(categoryTitles);
                if (!collections.isEmpty()) {
                    // Asks the view model to select the first type only when collections exist; an
                    // empty list leaves the type selection untouched.
                    StickerFragment.this.getViewModel().selectContentTypeAt(0);
                }

                return kotlin.Unit.INSTANCE;
            }
        }

        CollectionsLoadedHandler onCollectionsLoaded = new CollectionsLoadedHandler();
        collectionsData.observe(collectionsOwner, new FunctionObserver(onCollectionsLoaded));

        BaseViewModel viewModel = this.getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class UiStateHandler extends Lambda implements Function1 {
            public UiStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                UiState uiState = (UiState) object;
                // Loading states only toggle the loading view, and an exception state hides
                // loading and shows the error view with its message. Any other state changes
                // nothing.
                if (uiState instanceof LoadingUiState) {
                    boolean isLoading = ((LoadingUiState) uiState).isLoading();
                    View loadingLayout = StickerFragment.this.getBinding().loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                    loadingLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                } else if (uiState instanceof ExceptionUiState) {
                    View loadingLayout = StickerFragment.this.getBinding().loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                    loadingLayout.setVisibility(View.GONE);
                    View errorLayout = StickerFragment.this.getBinding().errorLayout;
                    Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.errorLayout");
                    errorLayout.setVisibility(View.VISIBLE);
                    ImportBinding errorBinding = StickerFragment.this.getBinding();
                    String message = ((ExceptionUiState) uiState).getLocalizedMessage();
                    errorBinding.errorTextView.setText(message);
                }

                return kotlin.Unit.INSTANCE;
            }
        }

        UiStateHandler onUiState = new UiStateHandler();
        viewModel.uiState.observe(lifecycleOwner, new FunctionObserver(onUiState));

        ImportBinding retryBinding = this.getBinding();
        retryBinding.retryButton.setOnClickListener(new TaggedClickListener(this, 8));

        ImportBinding authBinding = this.getBinding();
        final class AuthResultHandler extends Lambda implements Function1 {
            public AuthResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                boolean signedIn = (Boolean) object;
                // Every auth result is recorded under the sticker_collection source, whether
                // signed in or not.
                AnalyticsComposite.INSTANCE.trackLoginNavigation("sticker_collection", signedIn);
                if (signedIn) {
                    // After sign-in the retry button is clicked programmatically, so its listener
                    // runs as if tapped; a signed-out result only records the event.
                    StickerFragment.this.getBinding().retryButton.performClick();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
        AuthResultHandler onAuthChanged = new AuthResultHandler();
        // This observer is bound to the fragment's lifecycle, not the view lifecycle used for the
        // LiveData observers above.
        authBinding.authView.observe(this, onAuthChanged);
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        // Passes the loading flag straight to the adapter's unlocked state.
        getAdapter().setUnlocked(loading);
    }

    // Handles a sticker tap: delivers free or unlocked stickers, offers an ad for locked free-range ones, else opens premium.
    private final class StickerSelectHandler extends Lambda implements Function2 {
        StickerSelectHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
            StockSticker sticker = (StockSticker) object;
            int position = ((Number) object2).intValue();
            Intrinsics.checkNotNullParameter(sticker, "sticker");
            // The selected collection's title is recorded only when a collection is selected and
            // its title is non-null, and this happens before and regardless of the lock check.
            ContentCollection collection = (ContentCollection) StickerFragment.this.getViewModel().selectedCollection.getValue();
            if (collection != null) {
                String title = collection.getTitle();
                if (title != null) {
                    AnalyticsComposite.INSTANCE.trackSticker(title);
                }
            }

            // A locked sticker inside the free range that an ad has already unlocked is delivered
            // at once. The same sticker not yet ad-unlocked opens the unlock dialog, and a locked
            // sticker outside the free range opens the premium screen. An unlocked sticker is
            // always delivered.
            if (StickerFragment.this.getAdapter().isLocked(position)) {
                StickerFragment.this.getAdapter();
                if (FreeContentAdapter.isInFreeRange(position)) {
                    if (StickerFragment.this.getAdapter().isAdUnlocked(position)) {
                        Function1 onUnlocked = StickerFragment.this.onUnlocked;
                        // When onUnlocked is null, the tap is dropped silently.
                        if (onUnlocked != null) {
                            onUnlocked.invoke(sticker);
                        }
                    } else {
                        // The dialog receives a StickerClickHandler that, once the sticker is
                        // unlocked, passes this same sticker to onUnlocked.
                        StickerFragment.this.showUnlockPremiumDialog(sticker, new StickerClickHandler(StickerFragment.this, sticker));
                    }
                } else {
                    StickerFragment.this.getAppViewModel();
                    BillingViewModel.startPremiumActivity(StickerFragment.this.requireContext());
                }
            } else {
                Function1 onUnlocked = StickerFragment.this.onUnlocked;
                if (onUnlocked != null) {
                    onUnlocked.invoke(sticker);
                }
            }

            return kotlin.Unit.INSTANCE;
        }
    }

    // When a collection is snapped into view, it updates the UI and loads the corresponding stickers.
    private final class CollectionSnapHandler extends Lambda implements Function1 {
        CollectionSnapHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object position) {
            int selectedPosition = ((Number) position).intValue();
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            // The position indexes directly into the collection adapter's items and throws if it
            // is out of range.
            ContentCollection currentCollection = (ContentCollection) collectionAdapter.items.get(selectedPosition);

            View typePickerView = getBinding().typePickerView;
            Intrinsics.checkNotNullExpressionValue(typePickerView, "binding.typePickerView");
            boolean isVisible = currentCollection.getImages() > 0 && currentCollection.getVectors() > 0;
            typePickerView.setVisibility((isVisible ? View.VISIBLE : View.GONE));

            final ContentType selectedContentType;
            // Vectors take priority: 2 images and 5 vectors shows the picker and selects VECTOR,
            // while 3 images and 0 vectors hides it and selects IMAGE.
            if (currentCollection.getVectors() > 0) {
                selectedContentType = ContentType.VECTOR;
            } else {
                selectedContentType = ContentType.IMAGE;
            }

            // The view model receives both the position and the chosen type, so the starting type
            // for the new collection is decided here rather than by the type picker.
            getViewModel().selectCollectionAt(selectedPosition, selectedContentType);
            return kotlin.Unit.INSTANCE;
        }
    }
}
