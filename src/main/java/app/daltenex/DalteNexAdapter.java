/*
 * Binds frame entries to grid cards whose lock state comes from FreeContentAdapter. Each bind
 * sizes the card to the export ratio, picks a watch-ad or premium badge, and either renders a
 * stored thumbnail or starts its download. The DownloadProgressListener made on each bind calls
 * notifyItemChanged for its position once progress reaches 100, so the item is bound again and
 * takes the render path. Card clicks go through a FeatureClickListener that holds the binding, the
 * position and this adapter.
 */
package app.daltenex;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.FrameItemBaseBinding;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.content.frame.model.entity.DalteNex;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import app.ui.features.FeatureClickListener;

import app.ui.helpers.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.nightmode.NightModeOptions;

import app.prefs.AppPrefs;

import ui.content.unlock.FreeContentAdapter;

public final class DalteNexAdapter extends FreeContentAdapter {

   public final ExportSize exportSize;

   /**
    * Takes the frame, its position and the clicked view; it is only stored here and never called
    * in this class.
    */
   public final Function3<DalteNex, Integer, View, Unit> onFrameClick;

   public DalteNexAdapter(boolean isPremium, int freeCount, ExportSize exportSize, Function3<DalteNex, Integer, View, Unit> onFrameClick) {
      super(freeCount, isPremium);
      this.exportSize = exportSize;
      this.onFrameClick = onFrameClick;
   }

   @Override
   public final void bindItem(ViewBinding viewBinding, Object item, int position) {
      FrameItemBaseBinding binding = (FrameItemBaseBinding) viewBinding;
      DalteNex frame = (DalteNex) item;
      View root = binding.getRoot();
      Context context = root.getContext();
      // A new listener is set on every bind so the captured position matches the item now shown.
      root.setOnClickListener(new FeatureClickListener(binding, position, 2, this));
      CardView cardView = binding.cardView;
      ViewExtensionsKt.setAspectRatio(cardView, this.exportSize.getRatio(), false);
      boolean locked = this.isLocked(position);
      int visibility = 8;
      AppCompatImageView lockImageView = binding.lockImageView;
      if (locked) {
         if (FreeContentAdapter.isInFreeRange(position)) {
            // Locked items in the free range get the watch-ad icon; the visibility set here for
            // recent unlocks is replaced further down.
            lockImageView.setVisibility(!this.isUnlockedRecently(position) ? 0 : 8);
            lockImageView.setImageResource(R.drawable.ic_watch_ad);
         } else {
            lockImageView.setVisibility(0);
            lockImageView.setImageResource(R.drawable.ic_premium);
         }
      } else {
         lockImageView.setVisibility(8);
      }

      // This check overrides the branches above: the badge is VISIBLE (0) whenever isLocked is
      // true and GONE (8) otherwise, so those branches in effect choose only the icon.
      if (this.isLocked(position)) {
         visibility = 0;
      }

      lockImageView.setVisibility(visibility);
      binding.selectedIcon.setImageResource(frame.getPlaceholderImageRes());
      HashMap<String, ArrayList<TemplateCategory>> templateCache = NightModeOptions.templateCache;
      // The thumbnail view is reset to transparent on every bind; only imageView receives the
      // frame's image below.
      binding.thumbnail.setImageResource(R.drawable.transparent);
      boolean thumbnailDownloaded = frame.isThumbnailDownloaded(context);
      View downloadLayout = binding.downloadLayout;
      AppCompatImageView imageView = binding.imageView;
      if (thumbnailDownloaded) {
         downloadLayout.setVisibility(8);
         frame.renderThumbnail(context, imageView);
      } else {
         imageView.setImageResource(R.drawable.transparent);
         downloadLayout.setVisibility(0);
         frame.downloadThumbnail(context, new DownloadProgressListener(this, position));
      }

      binding.setFrame(frame);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.item_stock_frame;
   }

   // true when the item was unlocked less than 24 hours before this adapter was created
   public final boolean isUnlockedRecently(int position) {
      AppPrefs prefs = AppPrefs.INSTANCE;
      long unlockTime = AppPrefs.getLong(((DalteNex) this.items.get(position)).getPreferenceKey());
      // Example: an unlock stored one hour before creation gives 3,600,000 < 86,400,000, so the
      // result is true.
      return this.createdTime - unlockTime < 86400000L;
   }
}
