/*
 * Shows sticker collections in a snapping picker and the stickers of the selected collection in a
 * grid whose items may be locked. The constructor sets up a lazily created DecorViewModel scoped
 * to this fragment. onViewCreated builds the adapter, wires click and scroll callbacks and
 * LiveData observers that carry view-model data into the views, then asks for the collections. A
 * tapped sticker goes to onUnlocked directly, through the unlock offer, or to the premium
 * activity, depending on its position's lock state. Premium status is reapplied to the adapter on
 * each resume.
 */
package app.ui.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.adapter.BindingListAdapter;
import app.analytics.AnalyticsComposite;
import app.billing.BillingViewModel;
import app.binding.ImportBinding;
import app.dialog.ActionClickListener2;
import app.dialog.TaggedClickListener;
import app.sticker.collection.ContentCollectionViewModel;
import app.sticker.collection.LockableStickerAdapter;
import app.ui.helpers.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;

import com.android.kit.viewmodel.model.ExceptionUiState;
import com.android.kit.viewmodel.model.LoadingUiState;
import com.android.kit.viewmodel.model.UiState;
import com.design.studio.ui.content.decorator.model.entity.StockDecor;
import com.design.studio.ui.content.decorator.viewmodel.DecorViewModel;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.common.model.entity.ContentType;
import com.oblemex.PickerRecyclerView;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import ui.content.unlock.FreeContentAdapter;

import tasks.BaseViewModel;

public final class StickerCollectionFragment extends BaseContentFragment<StockDecor> {

    /**
     * Resolved on the first getViewModel call; the store owner is this fragment itself, so the
     * view model lives and is cleared with the fragment rather than its activity.
     */
    public final ViewModelLazy viewModelLazy;
    public static final int DEFAULT_POSITION = 0;

    /**
     * FragmentProvider yields this fragment, ViewModelStoreProducer turns it into the store owner
     * inside a Kotlin lazy, ViewModelStoreSupplier reads that owner's store and FactoryProducer
     * picks its factory. Nothing runs until the view model is first read, which matters because a
     * fragment under construction has no store yet.
     */
    public StickerCollectionFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(new ViewModelStoreProducer(fragmentProvider));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorViewModel.class), new ViewModelStoreSupplier(owner), new FactoryProducer(this, owner));
    }

    /**
     * Premium status is read again on every resume, so a change made while the fragment was not
     * showing reaches the adapter's lock state.
     */
    @Override
    public void onResume() {
        super.onResume();
        LockableStickerAdapter<StockDecor> adapter = getAdapter();
        getAppViewModel();
        adapter.setUnlocked(BillingViewModel.isPremiumEnabled());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().downloadButton.setOnClickListener(new ActionClickListener2(this, 3));
        getBinding().pickerRecyclerView.setAdapter(collectionAdapter);
        getAppViewModel();
        // Premium status and orientation are read once to build the adapter; later unlock changes
        // arrive only through setUnlocked in onResume and onLoadingChanged.
        boolean premiumEnabled = BillingViewModel.isPremiumEnabled();
        int orientation = getOrientation();

        // Locked stickers need the ad flow or premium; unlocked ones are delivered right away
        class StickerClick extends Lambda implements Function2 {
            StickerClick() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                StockDecor stockDecor = (StockDecor) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(stockDecor, "sticker");
                StickerCollectionFragment thisRef = StickerCollectionFragment.this;
                // The tap is tracked under the selected collection's title; with no selection or
                // no title only tracking is skipped.
                ContentCollection it = (ContentCollection) thisRef.getViewModel().selectedCollection.getValue();
                if (it != null) {
                    String displayName = it.getTitle();
                    if (displayName != null) {
                        AnalyticsComposite.INSTANCE.trackSticker(displayName);
                    }
                }
                // Cases: an unlocked position goes straight to onUnlocked; a locked position in
                // the free range goes to onUnlocked once its ad unlock is recorded, else to the
                // unlock offer; a locked position outside it only starts the premium activity and
                // delivers nothing.
                if (!thisRef.getAdapter().isLocked(intValue)) {
                    Function1 function1 = thisRef.onUnlocked;
                    if (function1 != null) {
                        function1.invoke(stockDecor);
                    }
                } else {
                    thisRef.getAdapter();
                    if (FreeContentAdapter.isInFreeRange(intValue)) {
                        if (!thisRef.getAdapter().isAdUnlocked(intValue)) {
                            // The handler holds this sticker, so the sticker delivered after
                            // unlocking is the one tapped, whatever value is passed back into the
                            // handler.
                            StickerClickHandler stickerClickHandler = new StickerClickHandler(thisRef, stockDecor);
                            thisRef.unlockSticker(stockDecor, stickerClickHandler);
                        } else {
                            Function1 function12 = thisRef.onUnlocked;
                            if (function12 != null) {
                                function12.invoke(stockDecor);
                            }
                        }
                    } else {
                        thisRef.getAppViewModel();
                        BillingViewModel.startPremiumActivity(thisRef.requireContext());
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // A new adapter is made for every view, replacing one from an earlier view; it has to
        // exist before the grid is given it and before any observer calls getAdapter.
        adapter = new LockableStickerAdapter<StockDecor>(premiumEnabled, orientation, new StickerClick());
        getBinding().recyclerView.setAdapter(getAdapter());

        class CollectionSelected extends Lambda implements Function1 {
            CollectionSelected() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Called with the position the collection picker snapped to.
                int intValue = ((Number) obj).intValue();
                int i = StickerCollectionFragment.DEFAULT_POSITION;
                StickerCollectionFragment thisRef = StickerCollectionFragment.this;
                // In these setVisibility calls 0 is View.VISIBLE and 8 is View.GONE.
                thisRef.getBinding().recyclerView.setVisibility(0);
                // The position must be a valid index into the picker adapter's items, or get
                // throws IndexOutOfBoundsException.
                ContentCollection it = (ContentCollection) thisRef.collectionAdapter.items.get(intValue);
                View view3 = thisRef.getBinding().categoryRecyclerView;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.typePickerView");
                // The type picker is only needed when the collection has both images and vectors
                boolean z = it.getImages() > 0 && it.getVectors() > 0;
                view3.setVisibility(z ? 0 : 8);
                // Collections with any vectors open on the vector type, others on images. Example:
                // 5 images and 0 vectors selects IMAGE and hides the type picker; 5 images and 3
                // vectors selects VECTOR and shows it; 0 and 0 selects IMAGE.
                thisRef.getViewModel().selectCollectionAt(intValue, (it.getVectors() > 0 ? ContentType.VECTOR : ContentType.IMAGE));
                return Unit.INSTANCE;
            }
        }

        PickerRecyclerView p = getBinding().pickerRecyclerView;
        p.onItemSnapped = new CollectionSelected();

        class ScrollStopped extends Lambda implements Function1 {
            ScrollStopped() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int intValue = ((Number) obj).intValue();
                // Passes the index where the type picker came to rest to the view model as the
                // content type to show.
                StickerCollectionFragment.this.getViewModel().selectContentTypeAt(intValue);
                return Unit.INSTANCE;
            }
        }

        getBinding().categoryRecyclerView.setOnScrollStopListener(new ScrollStopped());
        getBinding().recyclerView.setVisibility(0);
        LinearLayout loadingLayout = getBinding().loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
        ViewExtensionsKt.setTouchFeedback(loadingLayout, true);
        LinearLayout view2 = getBinding().errorLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.errorLayout");
        ViewExtensionsKt.setTouchFeedback(view2, true);
        View view3 = getBinding().loadingLayout;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.loadingLayout");
        // The loading layout starts visible; the collections observer hides it when a list
        // arrives, a LoadingUiState sets it from isLoading, and an ExceptionUiState hides it.
        view3.setVisibility(0);

        class StickersObserver extends Lambda implements Function1 {
            StickersObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List stickers = (List) obj;
                StickerCollectionFragment thisRef = StickerCollectionFragment.this;
                BindingListAdapter listAdapter = thisRef.getAdapter();
                Intrinsics.checkNotNullExpressionValue(stickers, "stickers");
                // toMutableList hands the adapter a new list, separate from the one the LiveData
                // holds.
                listAdapter.setItems(CollectionsKt.toMutableList(stickers));
                FreeContentAdapter freeAdapter = thisRef.getAdapter();
                ContentCollection collection = (ContentCollection) thisRef.getViewModel().selectedCollection.getValue();
                // Ad watching is set again from the selected collection with each new sticker
                // list, and turned off when no collection is selected.
                freeAdapter.setWatchingAd(collection != null ? collection.isFree() : false);
                return Unit.INSTANCE;
            }
        }

        // LiveData removes observers tied to the view lifecycle when the view is destroyed, so a
        // recreated view does not leave old callbacks writing to stale bindings; the view-model
        // observers below follow the same pattern.
        getViewModel().stickers.observe(getViewLifecycleOwner(), new LambdaObserver(new StickersObserver()));
        class FreeStateObserver extends Lambda implements Function1 {
            FreeStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                LockableStickerAdapter<StockDecor> viewModel = getAdapter();
                ContentCollection contentCollection = (ContentCollection) obj;
                boolean isFree = contentCollection.isFree();
                // Each change of selected collection switches ad watching to that collection's
                // free flag.
                viewModel.setWatchingAd(isFree);
                return Unit.INSTANCE;
            }
        }

        getViewModel().selectedCollection.observe(getViewLifecycleOwner(), new LambdaObserver(new FreeStateObserver()));
        // Starts the load; results come back through the collections LiveData and loading or error
        // states through uiState, both observed in this method.
        getViewModel().loadCollections();

        class CollectionsObserver extends Lambda implements Function1 {
            CollectionsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List categories = (List) obj;
                View view = StickerCollectionFragment.this.getBinding().loadingLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
                view.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue(categories, "collections");
                ArrayList collections = new ArrayList(categories);
                StickerCollectionFragment.this.collectionAdapter.setItems(collections);
                // Only the first collection's image and vector counts set the type picker's
                // visibility here; firstOrNull gives null on an empty list, which leaves the
                // picker as it was.
                ContentCollection it = (ContentCollection) CollectionsKt.firstOrNull(categories);
                if (it != null) {
                    View view3 = StickerCollectionFragment.this.getBinding().categoryRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(view3, "binding.typePickerView");
                    boolean z = it.getImages() > 0 && it.getVectors() > 0;
                    view3.setVisibility(z ? 0 : 8);
                }
                ImportBinding binding = StickerCollectionFragment.this.getBinding();
                StickerCollectionFragment.this.getViewModel();
                Iterable contentTypes = ContentCollectionViewModel.contentTypes();
                // collectionSizeOrDefault uses the real size when contentTypes is a Collection and
                // 10 otherwise, only as the list's starting capacity.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentTypes, 10));
                for (ContentType type : (Iterable<ContentType>) contentTypes) {
                    arrayList.add(StickerCollectionFragment.this.requireContext().getString(type.getTitleRes()));
                }

                binding.categoryRecyclerView.setData(arrayList);
                // Type 0 is selected only when at least one collection exists; an empty result
                // leaves the labels in place but selects nothing.
                if (!categories.isEmpty()) {
                    StickerCollectionFragment.this.getViewModel().selectContentTypeAt(0);
                }
                return Unit.INSTANCE;
            }
        }

        getViewModel().collections.observe(getViewLifecycleOwner(), new LambdaObserver(new CollectionsObserver()));
        BaseViewModel viewModel = getViewModel();

        class UiStateObserver extends Lambda implements Function1 {
            UiStateObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                UiState uiState = (UiState) obj;
                // LoadingUiState sets the loading layout from isLoading; ExceptionUiState hides
                // it, shows the error layout and puts the localized message in errorTextView; any
                // other state leaves the views untouched.
                if (uiState instanceof LoadingUiState) {
                    View view = StickerCollectionFragment.this.getBinding().loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
                    view.setVisibility(((LoadingUiState)uiState).isLoading() ? 0 : 8  );
                } else if (uiState instanceof ExceptionUiState) {
                    View view = StickerCollectionFragment.this.getBinding().loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
                    view.setVisibility(8);
                    View view2 = StickerCollectionFragment.this.getBinding().errorLayout;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.errorLayout");
                    view2.setVisibility(0);
                    StickerCollectionFragment.this.getBinding().errorTextView.setText(((ExceptionUiState) uiState ).getLocalizedMessage());
                }
                return Unit.INSTANCE;
            }
        }

        viewModel.uiState.observe(getViewLifecycleOwner(), new LambdaObserver(new UiStateObserver()));
        getBinding().retryButton.setOnClickListener(new TaggedClickListener(this, 5));

        class SignInObserver extends Lambda implements Function1 {
            SignInObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                boolean signedIn = ((Boolean) obj);
                // Each sign-in state change is tracked with this screen's tag and the new state.
                AnalyticsComposite.INSTANCE.trackLoginNavigation("sticker_collection", signedIn);
                if (signedIn) {
                    // On sign-in, performClick runs whatever the retry button's listener does,
                    // exactly as a user tap would.
                    StickerCollectionFragment.this.getBinding().retryButton.performClick();
                }
                return Unit.INSTANCE;
            }
        }

        getBinding().authView.observe(this, new SignInObserver());
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        // The flag given here becomes the adapter's unlocked state, through the same setter
        // onResume feeds with premium status.
        getAdapter().setUnlocked(z);
    }

    @Override
    public final ImportBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself; the null binding component makes DataBindingUtil fall back to its default
        // component.
        ImportBinding binding = (ImportBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, com.design.studio.R.layout.fragment_sticker_collection, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    /**
     * The first call creates or fetches the view model through the lazy chain; it needs the
     * fragment attached, since a detached fragment has no view-model store.
     */
    public final DecorViewModel getViewModel() {
        return (DecorViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Chooses the view-model factory. The owner here is the fragment, and Fragment implements
     * HasDefaultViewModelProviderFactory, so the first branch applies and returns the factory
     * overridden in BaseContentFragment; the fallback asks this fragment directly.
     */
    public final class FactoryProducer extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Lazy lazy;

        public FactoryProducer(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
            }
            return factory;
        }
    }

    /**
     * Zero-argument producer returning the fragment it was given, used as the view-model store
     * owner.
     */
    public final class FragmentProvider extends Lambda implements Function0 {
        final private Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Adapts a Kotlin one-argument function to a LiveData Observer. equals and hashCode follow the
     * wrapped function, so two wrappers of the same function count as one observer when LiveData
     * looks for one already added or being removed.
     */
    public final class LambdaObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
        private final Function1 function;

        public LambdaObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(Object o) {
            // Only objects that are both an Observer and a FunctionAdapter can match; anything
            // else, null included, is unequal.
            if (!(o instanceof Observer) || !(o instanceof kotlin.jvm.internal.FunctionAdapter)) {
                return false;
            }
            return Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    public final class ViewModelStoreProducer extends Lambda implements Function0 {
        final private Function0 producer;

        public ViewModelStoreProducer(FragmentProvider provider) {
            super(0);
            this.producer = provider;
        }

        @Override
        public final Object invoke() {
            // The cast throws ClassCastException if the producer returns something that is not a
            // ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    public final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Lazy lazy;

        public ViewModelStoreSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            // Reading the lazy creates the owner on first use; the store returned is where the
            // view model is kept.
            return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies the store owner's default creation extras when it implements
     * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
     */
    public final class CreationExtrasProducer extends Lambda implements Function0 {
        private final Lazy lazy;

        public CreationExtrasProducer(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            return defaultViewModelCreationExtras;
        }
    }
}
