/*
 * Shows stock logos for picking: a snapping picker of ContentCollection items, a type picker
 * between image and vector content, and a grid backed by a LockableStickerAdapter. The
 * LogoViewModel is created lazily with this fragment as owner, store and factory source.
 * onViewCreated sizes the layout by orientation and builds the adapter, whose tap handler delivers
 * a logo through onUnlocked or opens the unlock dialog or the premium screen. It then registers
 * LiveData observers and asks the view model to read its configuration. Picker snaps and type
 * scrolls call into the view model, and its content LiveData refills the grid.
 */
package sytedex;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingListAdapter;
import app.analytics.AnalyticsComposite;
import app.billing.BillingViewModel;
import app.binding.ImportBinding;
import app.dialog.ActionClickListener2;
import app.dialog.TaggedClickListener;
import app.sticker.collection.ContentCollectionViewModel;
import app.sticker.collection.LockableStickerAdapter;
import app.ui.helpers.ViewExtensionsKt;
import kotlin.LazyKt;
import ui.content.unlock.FreeContentAdapter;

import com.android.kit.viewmodel.model.ExceptionUiState;
import com.android.kit.viewmodel.model.LoadingUiState;
import com.android.kit.viewmodel.model.UiState;
import com.design.studio.R;
import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.content.logo.viewmodel.LogoViewModel;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.editor.common.model.entity.ContentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SyteDexFragment extends BaseInjectedFragment<StockLogo> {
   public static final int INITIAL_POSITION = 0;
   /**
    * Created in the constructor but resolved on the first getViewModel call, which needs the
    * fragment attached to reach its ViewModelStore.
    */
   public final Lazy viewModel$delegate;

   public SyteDexFragment() {
      SyteDexFragment fragment = this;
      // The one owner Lazy is shared by the store and factory producers; FragmentProvider makes
      // that owner this fragment.
      Lazy owner = LazyKt.lazy(new ViewModelStoreOwnerProvider(new FragmentProvider((Fragment)fragment)));
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy((Fragment)fragment, Reflection.getOrCreateKotlinClass(LogoViewModel.class), new ViewModelStoreProvider(owner), new ViewModelFactoryProvider((Fragment)fragment, owner));
   }

   public final LogoViewModel getViewModel() {
      return (LogoViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onLoadingChanged(boolean unlocked) {
      this.getAdapter().setUnlocked(unlocked);
   }

   @Override
   public final void onResume() {
      super.onResume();
      FreeContentAdapter freeContentAdapter = this.getAdapter();
      this.getAppViewModel();
      // Premium is re-read on every resume, so a change made while this fragment was paused
      // reaches the grid when it returns.
      freeContentAdapter.setUnlocked(BillingViewModel.isPremiumEnabled());
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      int spanRes;
      // Orientation 0 is RecyclerView.HORIZONTAL, the same value given to GridLayoutManager below,
      // and picks the horizontal span resource.
      if (this.getOrientation() == 0) {
         spanRes = R.integer.stickers_span_horizontal;
      } else {
         spanRes = R.integer.stickers_span_vertical;
      }

      int spanCount = this.getResources().getInteger(spanRes);
      ImportBinding binding = this.getBinding();
      this.requireContext();
      GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(),
         spanCount, this.getOrientation(), false
      );
      binding.recyclerView.setLayoutManager(layoutManager);
      ConstraintLayout rootLayout = ((ImportBinding)this.getBinding()).rootLayout;
      Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.rootLayout");
      // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: horizontally the root wraps its height,
      // vertically it fills the parent, and the width always matches.
      int width = -1;
      int height;
      if (this.getOrientation() == 0) {
         height = -2;
      } else {
         height = -1;
      }

      ViewExtensionsKt.animateSizeDefault(rootLayout, width, height, 12);
      RecyclerView recyclerView = ((ImportBinding)this.getBinding()).recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
      if (this.getOrientation() == 0) {
         height = -2;
      } else {
         height = 0;
      }

      ViewExtensionsKt.animateSizeDefault(recyclerView, width, height, 12);
      ((ImportBinding)this.getBinding()).downloadButton.setOnClickListener(new ActionClickListener2(this, 4));
      ((ImportBinding)this.getBinding()).pickerRecyclerView.setAdapter((RecyclerView.Adapter)this.collectionAdapter);
      this.getAppViewModel();
      boolean premium = BillingViewModel.isPremiumEnabled();
      int orientation = this.getOrientation();
      // The adapter is built here, so the getAdapter call in onResume relies on onViewCreated
      // having run first, which the fragment lifecycle ensures.
      this.adapter = new LockableStickerAdapter<>(premium, orientation, new Function2<StockLogo, Integer, Unit>() {
         // Locked logos are unlocked by an ad inside the free range, otherwise they need premium.
         @Override
         public Unit invoke(StockLogo logo, Integer position) {
            Intrinsics.checkNotNullParameter(logo, "logo");
            int index = position;
            SyteDexFragment fragment = SyteDexFragment.this;
            // Analytics fire only when a collection is selected and has a title; the tap continues
            // either way.
            ContentCollection collection = (ContentCollection)fragment.getViewModel().getSelectedCollection().getValue();
            if (collection != null) {
               String title = collection.getTitle();
               if (title != null) {
                  AnalyticsComposite.INSTANCE.trackLogo(title, logo.getName());
               }
            }

            boolean handled;
            // Trace: an unlocked item leaves handled false and is delivered below. A locked,
            // ad-unlocked item in the free range is delivered here. A locked item outside the free
            // range opens the premium screen and is not delivered by this tap.
            if (fragment.getAdapter().isLocked(index)) {
               fragment.getAdapter();
               if (FreeContentAdapter.isInFreeRange(index)) {
                  if (fragment.getAdapter().isAdUnlocked(index)) {
                     // If onUnlocked is unset, an ad-unlocked tap does nothing further.
                     Function1 callback = fragment.onUnlocked;
                     if (callback != null) {
                        callback.invoke(logo);
                     }
                  } else {
                     StockLogoForwarder forwarder = new StockLogoForwarder(fragment);
                     // The dialog gets a forwarder rather than the callback itself, so onUnlocked
                     // is looked up only when the dialog invokes it.
                     fragment.showUnlockPremiumDialog(logo, forwarder);
                  }
               } else {
                  fragment.getAppViewModel();
                  BillingViewModel.startPremiumActivity(fragment.requireContext());
               }

               // Every locked branch sets handled, so a locked logo never reaches the fallback
               // delivery below.
               handled = true;
            } else {
               handled = false;
            }

            if (!handled) {
               Function1 callback = fragment.onUnlocked;
               if (callback != null) {
                  callback.invoke(logo);
               }
            }

            return Unit.INSTANCE;
         }
      });
      ((ImportBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
      ((ImportBinding)this.getBinding()).pickerRecyclerView.setOnItemSnapped(new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer position) {
            int index = position;
            SyteDexFragment fragment = SyteDexFragment.this;
            ((ImportBinding)fragment.getBinding()).recyclerView.setVisibility(0);
            // The snapped position is used directly as an index into collectionAdapter.items, so
            // it must fall within that list.
            ContentCollection collection = (ContentCollection)fragment.collectionAdapter.items.get(index);
            View typePickerView = ((ImportBinding)fragment.getBinding()).typePickerView;
            Intrinsics.checkNotNullExpressionValue(typePickerView, "binding.typePickerView");
            // The type picker is only shown when the collection has both images and vectors.
            typePickerView.setVisibility(collection.getImages() > 0 && collection.getVectors() > 0 ? 0 : 8);
            ContentType type;
            // Example: images 3 and vectors 0 give IMAGE with the picker hidden; images 0 and
            // vectors 5 give VECTOR, picker hidden; both non-zero give VECTOR with the picker
            // shown.
            if (collection.getVectors() > 0) {
               type = ContentType.VECTOR;
            } else {
               type = ContentType.IMAGE;
            }

            // This handler does not touch the grid items; they change through the content
            // observer.
            fragment.getViewModel().selectCollectionAt(index, type);
            return Unit.INSTANCE;
         }
      });
      ((ImportBinding)this.getBinding()).typePickerView.setOnScrollStopListener(new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer position) {
            // Scroll positions index the titles list built from contentTypes(), so position i
            // selects the i-th type in that order.
            SyteDexFragment.this.getViewModel().selectContentTypeAt(position);
            return Unit.INSTANCE;
         }
      });
      ((ImportBinding)this.getBinding()).recyclerView.setVisibility(0);
      LinearLayout loadingLayout = ((ImportBinding)this.getBinding()).loadingLayout;
      Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
      ViewExtensionsKt.setTouchFeedback(loadingLayout, true);
      LinearLayout errorLayout = ((ImportBinding)this.getBinding()).errorLayout;
      Intrinsics.checkNotNullExpressionValue(errorLayout, "binding.errorLayout");
      ViewExtensionsKt.setTouchFeedback(errorLayout, true);
      this.getViewModel().getContent().observe(this.getViewLifecycleOwner(), new FunctionObserver(new Function1<List<StockLogo>, Unit>() {
         @Override
         public Unit invoke(List<StockLogo> logos) {
            BindingListAdapter listAdapter = SyteDexFragment.this.getAdapter();
            Intrinsics.checkNotNullExpressionValue(logos, "logo");
            // toMutableList gives the adapter its own copy, separate from the list held by the
            // LiveData.
            listAdapter.setItems(CollectionsKt.toMutableList(logos));
            return Unit.INSTANCE;
         }
      }));
      this.getViewModel().getSelectedCollection().observe(this.getViewLifecycleOwner(), new FunctionObserver(new Function1<ContentCollection, Unit>() {
         @Override
         public Unit invoke(ContentCollection collection) {
            // Each selection change passes that collection's free flag to the adapter.
            SyteDexFragment.this.getAdapter().setWatchingAd(collection.isFree());
            return Unit.INSTANCE;
         }
      }));
      // LiveData hands each observer its latest value once the view lifecycle starts, so observers
      // registered after this call still receive values already set.
      this.getViewModel().readConfigurations();
      this.getViewModel().getCollections().observe(this.getViewLifecycleOwner(), new FunctionObserver(new Function1<List<ContentCollection>, Unit>() {
         @Override
         public Unit invoke(List<ContentCollection> collections) {
            SyteDexFragment fragment = SyteDexFragment.this;
            LinearLayout loadingLayout = (LinearLayout)((ImportBinding)fragment.getBinding()).loadingLayout;
            Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
            // Loading is hidden as soon as any list arrives, empty or not.
            loadingLayout.setVisibility(8);
            Intrinsics.checkNotNullExpressionValue(collections, "collections");
            // Only the first collection sets the type picker here, by the same both-counts rule as
            // a snap; an empty list leaves the picker as it was.
            ContentCollection first = (ContentCollection)CollectionsKt.firstOrNull(collections);
            if (first != null) {
               View typePickerView = ((ImportBinding)fragment.getBinding()).typePickerView;
               Intrinsics.checkNotNullExpressionValue(typePickerView, "binding.typePickerView");
               boolean hasBothTypes;
               if (first.getImages() > 0 && first.getVectors() > 0) {
                  hasBothTypes = true;
               } else {
                  hasBothTypes = false;
               }

               int visibility;
               if (hasBothTypes) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               typePickerView.setVisibility(visibility);
            }

            List<ContentCollection> items = CollectionsKt.toMutableList(collections);
            fragment.collectionAdapter.setItems(items);
            ImportBinding binding = fragment.getBinding();
            fragment.getViewModel();
            Iterable<ContentType> types = ContentCollectionViewModel.contentTypes();
            // Initial capacity is the size of types when it is a collection, otherwise 10.
            ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));

            for (ContentType type : types) {
               titles.add(fragment.requireContext().getString(type.getTitleRes()));
            }

            binding.typePickerView.setData(titles);
            // With no collections no type is selected, and the grid items stay as they were.
            if (!collections.isEmpty()) {
               fragment.getViewModel().selectContentTypeAt(0);
            }

            return Unit.INSTANCE;
         }
      }));
      this.getViewModel().getUiState().observe(this.getViewLifecycleOwner(), new FunctionObserver(new Function1<UiState, Unit>() {
         @Override
         public Unit invoke(UiState state) {
            // 8 is GONE and 0 VISIBLE. A loading state shows or hides the loading layout, and an
            // exception hides it and shows the error layout with its message. Other states change
            // nothing.
            int visibility = 8;
            if (state instanceof LoadingUiState) {
               LinearLayout loadingLayout = (LinearLayout)((ImportBinding)SyteDexFragment.this.getBinding()).loadingLayout;
               Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
               if (((LoadingUiState)state).isLoading()) {
                  visibility = 0;
               }

               loadingLayout.setVisibility(visibility);
            } else if (state instanceof ExceptionUiState) {
               LinearLayout layout = (LinearLayout)((ImportBinding)SyteDexFragment.this.getBinding()).loadingLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "binding.loadingLayout");
               layout.setVisibility(8);
               layout = (LinearLayout)((ImportBinding)SyteDexFragment.this.getBinding()).errorLayout;
               Intrinsics.checkNotNullExpressionValue(layout, "binding.errorLayout");
               layout.setVisibility(0);
               TextView errorTextView = ((ImportBinding)SyteDexFragment.this.getBinding()).errorTextView;
               String message = ((ExceptionUiState)state).getLocalizedMessage();
               errorTextView.setText(message);
            }

            return Unit.INSTANCE;
         }
      }));
      ((ImportBinding)this.getBinding()).retryButton.setOnClickListener(new TaggedClickListener(this, 7));
      // The sign-in result is tracked either way; on true, performClick runs the retry listener
      // set just above.
      this.getBinding().authView.observe(this, new Function1<Boolean, Unit>() {
         @Override
         public Unit invoke(Boolean result) {
            boolean value = result;
            AnalyticsComposite.INSTANCE.trackLoginNavigation("logo_collection", value);
            if (value) {
               ((ImportBinding)SyteDexFragment.this.getBinding()).retryButton.performClick();
            }

            return Unit.INSTANCE;
         }
      });
   }
}
