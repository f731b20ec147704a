/*
 * Observes the editor's sticker stream. When the sticker is a text sticker and the fragment is
 * added, it moves the colour grid's selection to that sticker's text colour.
 */
package app.colors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.design.studio.model.sticker.StickerTextData;

import app.sticker.BaseStickerView;
import app.sticker.StickerTextView;

import kotlin.Unit;

public final class StickerTextCallback extends Lambda implements Function1 {
   public final ColorsFragment fragment;

   public StickerTextCallback(ColorsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      BaseStickerView sticker = (BaseStickerView)p1;
      BaseStickerView textSticker;
      // Any other sticker type, or null, is ignored.
      if (sticker instanceof StickerTextView) {
         textSticker = (StickerTextView)sticker;
      } else {
         textSticker = null;
      }

      if (textSticker != null) {
         ColorsFragment fragment = this.fragment;
         // Skipped while the fragment is not added to its activity.
         if (fragment.isAdded()) {
            fragment.selectColor(((StickerTextData)textSticker.getData()).getTextColor());
         }
      }

      return Unit.INSTANCE;
   }
}
