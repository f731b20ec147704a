/*
 * Shows a category picker above a grid of stock backgrounds and turns taps on the grid into
 * downloads, unlock prompts or a premium screen. onViewCreated wires everything: it sizes the grid
 * from orientation and export size, builds the adapters, observes the view model's collections,
 * backgrounds and UI state, and starts loading categories. The collections observer selects the
 * first collection and loads its backgrounds. Snapping the picker to another collection does the
 * same for that collection. The view model's selectedCollection is shared state: it is written
 * before each load and read when the backgrounds arrive, to set the adapter's ad flag.
 */
package com.design.studio.ui.editor.background.stock.view;

import selection.SelectionListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.analytics.AnalyticsComposite;
import app.billing.BillingViewModel;
import app.binding.CategoryPickerBaseBinding;
import app.hilt.DownloadedContentListener;
import app.hilt.GeneratedComponentFragment;
import app.hilt.StockBackgroundAdapter;
import app.list.CategoryItemAdapter;
import app.prefs.AppPrefs;
import app.ui.helpers.ViewExtensionsKt;

import com.android.kit.viewmodel.model.ExceptionUiState;
import com.android.kit.viewmodel.model.LoadingUiState;
import com.android.kit.viewmodel.model.UiState;
import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.network.ConnectivityException;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.background.stock.viewmodel.StockBackgroundViewModel;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.oblemex.PickerRecyclerView;

import tasks.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import stockbackground.coroutines.LoadCategoriesCoroutine;

import ui.content.unlock.FreeContentAdapter;

public final class StockBackgroundFragment extends GeneratedComponentFragment {
    public static final int DEFAULT_STATE3 = 0;
    /**
     * Created only in onViewCreated. onResume and every observer dereference it, so they rely on
     * the view having been created first, which the fragment lifecycle guarantees for onResume.
     */
    public StockBackgroundAdapter backgroundAdapter;
    /**
     * Set by the host activity. Null means selections reach no one.
     */
    public SelectionListener selectionListener;
    /**
     * Resolves StockBackgroundViewModel lazily, scoped to this fragment's own ViewModelStore.
     */
    public final Lazy viewModelLazy;
    public final CategoryItemAdapter categoryAdapter;

    public static final class Factory {
        /**
         * Always stores orientation 1, so fragments built here use the vertical grid branch. The
         * export size may be null and is stored as given.
         */
        public static StockBackgroundFragment newInstance(ExportSize exportSize) {
            StockBackgroundFragment stockBackgroundFragment = new StockBackgroundFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ORIENTATION", 1);
            bundle.putParcelable("EXPORT_SIZE", exportSize);
            stockBackgroundFragment.setArguments(bundle);
            return stockBackgroundFragment;
        }
    }

    /**
     * The store owner is this fragment itself. The factory wraps the owner's default factory with
     * SavedStateExtrasFactory and falls back to the fragment's plain default factory when the
     * owner has none or wrap returns null.
     */
    public StockBackgroundFragment() {
        Function0<Fragment> fragmentProducer = () -> this;
        Lazy ownerLazy = LazyKt.lazy(() -> (ViewModelStoreOwner) fragmentProducer.invoke());
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StockBackgroundViewModel.class),
                () -> ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue());
                    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    if (factoryOwner != null) {
                        ViewModelProvider.Factory factory = app.ui.helpers.SavedStateExtrasFactory.wrap(this, factoryOwner.getDefaultViewModelProviderFactory());
                        if (factory != null) {
                            return factory;
                        }
                    }
                    return this.getDefaultViewModelProviderFactory();
                });
        this.categoryAdapter = new CategoryItemAdapter();
    }

    /**
     * Missing arguments or a missing extra give a fresh default ExportSize rather than null, so
     * callers never null-check.
     */
    public final ExportSize getExportSize() {
        Bundle bundle = getArguments();
        ExportSize exportSize = bundle != null ? (ExportSize) bundle.getParcelable("EXPORT_SIZE") : null;
        if (exportSize == null) {
            return new ExportSize();
        }
        return exportSize;
    }

    /**
     * Defaults to 0 (horizontal) when there are no arguments. The value doubles as the
     * GridLayoutManager orientation, where 0 is horizontal and 1 is vertical.
     */
    public final int getOrientation() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getInt("ORIENTATION") : 0;
    }

    public final StockBackgroundViewModel getViewModel() {
        return (StockBackgroundViewModel) this.viewModelLazy.getValue();
    }

    public final void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        StockBackgroundAdapter stockBackgroundAdapter = this.backgroundAdapter;
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        boolean followedInstagram = AppPrefs.prefs.getBoolean("FollowInstagram", false);
        boolean z10 = stockBackgroundAdapter.followedInstagram != followedInstagram;
        stockBackgroundAdapter.followedInstagram = followedInstagram;
        if (z10) {
            stockBackgroundAdapter.notifyItemsChanged();
        }
        FreeContentAdapter freeContentAdapter = this.backgroundAdapter;
        getAppViewModel();
        freeContentAdapter.setUnlocked(BillingViewModel.isPremiumEnabled());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CategoryPickerBaseBinding categoryPickerBaseBinding = (CategoryPickerBaseBinding) getBinding();
        // Span choice: orientation 0 uses the horizontal span. Otherwise, a wider-than-tall export
        // size, for example 1200 by 628, uses the banner span, and a square or tall size uses the
        // plain vertical span.
        requireContext();
        int integer = getResources().getInteger(getOrientation() == 0 ? R.integer.stickers_span_horizontal
                : getExportSize().getWidth() > getExportSize().getHeight() ? R.integer.stickers_span_vertical_for_banner
                : R.integer.stickers_span_vertical);
        int layoutOrientation = getOrientation();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), integer, layoutOrientation, false);
        categoryPickerBaseBinding.recyclerView.setLayoutManager(gridLayoutManager);
        ConstraintLayout rootLayout = ((CategoryPickerBaseBinding) getBinding()).rootLayout;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. A horizontal picker wraps its height. A
        // vertical one fills the parent, and its recycler gets height 0.
        ViewExtensionsKt.animateSizeDefault(rootLayout, -1, getOrientation() == 0 ? -2 : -1, 12);
        RecyclerView recyclerView = ((CategoryPickerBaseBinding) getBinding()).recyclerView;
        ViewExtensionsKt.animateSizeDefault(recyclerView, -1, getOrientation() != 0 ? 0 : -2, 12);
        getAppViewModel();
        boolean isPremiumEnabled = BillingViewModel.isPremiumEnabled();
        int orientation = getOrientation();
        ExportSize exportSize = getExportSize();
        // Every tap is tracked first. An unlocked item is downloaded and then reported to
        // selectionListener through SelectionNotifier. A locked item in the free range is
        // downloaded with a DownloadedContentListener if already unlocked; otherwise an unlock
        // dialog is shown that continues with BackgroundClickHandler. A locked item outside the
        // free range opens the premium screen.
        Function3<StockBackground, Integer, View, Unit> function3 = (stockBackground, position, itemView) -> {
            AnalyticsComposite.INSTANCE.trackBackground(stockBackground.getCollectionFolder(), stockBackground.getName());
            FreeContentAdapter freeContentAdapter = this.backgroundAdapter;
            if (freeContentAdapter.isLocked(position)) {
                if (FreeContentAdapter.isInFreeRange(position)) {
                    if (this.backgroundAdapter.isUnlocked(position)) {
                        ensureDownloaded(stockBackground, new DownloadedContentListener(this));
                    } else {
                        showUnlockDialog(stockBackground, new BackgroundClickHandler(this));
                    }
                } else {
                    getAppViewModel();
                    BillingViewModel.startPremiumActivity(requireContext());
                }
            } else {
                ensureDownloaded(stockBackground, new SelectionNotifier(this));
            }
            return Unit.INSTANCE;
        };
        this.backgroundAdapter = new StockBackgroundAdapter(isPremiumEnabled, orientation, exportSize, function3);
        ((CategoryPickerBaseBinding) getBinding()).categoryPickerView.setAdapter(this.categoryAdapter);
        ((CategoryPickerBaseBinding) getBinding()).recyclerView.setAdapter(this.backgroundAdapter);
        // Loads the backgrounds of the collection the picker snapped to.
        Function1<Integer, Unit> snapListener = index -> {
            int snapState = StockBackgroundFragment.DEFAULT_STATE3;
            StockBackgroundViewModel snapViewModel = getViewModel();
            ExportSize snapSize = getExportSize();
            LiveData collectionsData = snapViewModel.collectionsLiveData;
            ArrayList arrayList = (ArrayList) collectionsData.getValue();
            // A null collections list counts as size 0, so a snap that arrives before collections
            // have loaded, or an out-of-range index, does nothing.
            if (index < (arrayList != null ? arrayList.size() : 0)) {
                ArrayList currentCollections = (ArrayList) collectionsData.getValue();
                if (currentCollections != null) {
                    ContentCollection contentCollection = (ContentCollection) currentCollections.get(index);
                    if (contentCollection != null) {
                        // selectedCollection is written before loading, so the backgrounds
                        // observer reads this collection's free flag when the results arrive.
                        snapViewModel.selectedCollection = contentCollection;
                        snapViewModel.loadBackgrounds(snapSize, contentCollection);
                    }
                }
            }
            return Unit.INSTANCE;
        };
        PickerRecyclerView pickerRecyclerView = ((CategoryPickerBaseBinding) getBinding()).categoryPickerView;
        pickerRecyclerView.onItemSnapped = snapListener;
        LiveData liveData = getViewModel().collectionsLiveData;
        LifecycleOwner collectionsOwner = getViewLifecycleOwner();
        liveData.observe(collectionsOwner, value -> {
            ArrayList collections = (ArrayList) value;
            int collectionsState = StockBackgroundFragment.DEFAULT_STATE3;
            View categoryPickerView = ((CategoryPickerBaseBinding) getBinding()).categoryPickerView;
            // 8 is GONE and 0 is VISIBLE: the picker is hidden when there are zero or one
            // collections, since there is nothing to switch between.
            categoryPickerView.setVisibility(collections.size() <= 1 ? 8 : 0);
            ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collections, 10));
            Iterator iterator = collections.iterator();
            while (iterator.hasNext()) {
                titles.add(((ContentCollection) iterator.next()).getTitle());
            }
            ArrayList titleItems = new ArrayList<>(titles);
            this.categoryAdapter.setItems(titleItems);
            // Each new collections list resets the selection to its first entry. An empty list
            // leaves the previous selection and backgrounds untouched.
            ContentCollection firstCollection = (ContentCollection) CollectionsKt.firstOrNull(collections);
            if (firstCollection != null) {
                getViewModel().selectedCollection = firstCollection;
                getViewModel().loadBackgrounds(getExportSize(), firstCollection);
            }
        });
        LiveData liveData2 = getViewModel().backgroundsLiveData;
        LifecycleOwner backgroundsOwner = getViewLifecycleOwner();
        liveData2.observe(backgroundsOwner, value -> {
            List backgrounds = (List) value;
            FreeContentAdapter freeContentAdapter = this.backgroundAdapter;
            ContentCollection selectedCollection = getViewModel().selectedCollection;
            // With no selected collection, the watching-ad flag is false.
            freeContentAdapter.setWatchingAd(selectedCollection != null ? selectedCollection.isFree() : false);
            BindingListAdapter bindingListAdapter = this.backgroundAdapter;
            // The list is copied, so the adapter never holds the view model's own List instance.
            bindingListAdapter.setItems(new ArrayList<>(backgrounds));
        });
        StockBackgroundViewModel viewModel = getViewModel();
        ExportSize loadSize = getExportSize();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        LoadCategoriesCoroutine loadCategoriesCoroutine = new LoadCategoriesCoroutine(viewModel, loadSize, null);
        // The category load runs on the view model's scope with its dispatcher. It is started
        // again each time the view is created, for example after returning from the back stack,
        // and its result arrives through collectionsLiveData.
        BuildersKt.launch(viewModelScope, viewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, loadCategoriesCoroutine);
        BaseViewModel observableViewModel = getViewModel();
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        observableViewModel.uiState.observe(stateOwner, value -> {
            UiState state = (UiState) value;
            if (state instanceof LoadingUiState) {
                int loadingState = StockBackgroundFragment.DEFAULT_STATE3;
                View loadingLayout = ((CategoryPickerBaseBinding) getBinding()).loadingLayout;
                // The loading overlay follows the flag: 0 (VISIBLE) while loading, 8 (GONE)
                // otherwise.
                loadingLayout.setVisibility(((LoadingUiState) state).isLoading() ? 0 : 8);
            } else if (state instanceof ExceptionUiState) {
                Context context = getContext();
                Exception exception = ((ExceptionUiState) state).getException();
                String string;
                if (exception instanceof ConnectivityException) {
                    // A connectivity failure gets its own message and any other exception gets the
                    // general one. When the fragment has no context, both resources are
                    // unavailable and the literal fallback text is shown.
                    string = context != null ? context.getString(R.string.error_connectivity) : null;
                } else {
                    string = context != null ? context.getString(R.string.error_general) : null;
                }
                showMessage(string == null ? "Something went wrong" : string);
            }
        });
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i10 = 0;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        CategoryPickerBaseBinding categoryPickerBaseBinding = (CategoryPickerBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_stock_background, viewGroup, false, null);
        return categoryPickerBaseBinding;
    }
}
