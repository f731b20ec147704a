/*
 * Binds a sticker list item, filling in the name text, a closed or open lock icon and an eye or
 * eye-off icon from StickerData. setSticker stores the sticker and sets bit 1, while invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock; when either bit is set,
 * it reads locked, visible and name, picks drawables through AppCompatResources and applies all
 * three views. A null sticker is shown as unlocked and hidden, with no name.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.model.sticker.StickerData;
import com.makeramen.roundedimageview.RoundedImageView;

public final class StickerItemBinding extends StickerBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      // Covers slots 4–6; slots 1–3 (nameText, lockIcon, checkIcon) are found through layout tags,
      // and slot 0 is the CardView root.
      viewIds.put(R.id.rootSmallLayout, 4);
      sViewsWithIds.put(R.id.imageView, 5);
      sViewsWithIds.put(R.id.handleView, 6);
   }

   public StickerItemBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private StickerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Arguments follow the superclass's parameter order, not slot order.
      super(bindingComponent, view, (AppCompatImageView)bindings[6], (RoundedImageView)bindings[5], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatImageView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.lockIcon.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.nameText.setTag((Object)null);
      this.checkIcon.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      StickerData sticker = this.sticker;
      Drawable lockDrawable = null;
      String name = null;
      // Mask 3 is bit 1 (sticker set) plus bit 2 (invalidateAll).
      long stickerDirty = dirtyFlags & 3L;
      Drawable visibilityDrawable;
      if (stickerDirty != 0L) {
         boolean locked;
         boolean visible;
         if (sticker != null) {
            locked = sticker.isLocked();
            visible = sticker.isVisible();
            name = sticker.getName();
         } else {
            // Example: right after construction the flags are 2 with no sticker, so locked and
            // visible are false, which gives ic_lock_open, ic_eye_off and a null name.
            locked = false;
            visible = false;
         }

         // The higher bits record which lock and visibility icons were picked
         if (stickerDirty != 0L) {
            if (locked) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (visible) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         int drawableId;
         if (locked) {
            drawableId = R.drawable.ic_lock_closed;
         } else {
            drawableId = R.drawable.ic_lock_open;
         }

         // The lock drawable is resolved with lockIcon's context, so that view's theme applies.
         lockDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lockIcon.getContext(), drawableId);
         if (visible) {
            drawableId = R.drawable.ic_eye;
         } else {
            drawableId = R.drawable.ic_eye_off;
         }

         // The eye drawable is resolved with checkIcon's context, so that view's theme applies.
         visibilityDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkIcon.getContext(), drawableId);
      } else {
         // With neither bit set, nothing below is applied, so these values go unused.
         name = null;
         visibilityDrawable = null;
      }

      // All three views are written together, so a change to any sticker field refreshes them all.
      if ((dirtyFlags & 3L) != 0L) {
         this.lockIcon.setImageDrawable(lockDrawable);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
         this.checkIcon.setImageDrawable(visibilityDrawable);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setSticker(StickerData sticker) {
      this.sticker = sticker;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 11 is the variable id used for sticker, the same id setVariable checks.
      this.notifyPropertyChanged(11);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            setSticker((StickerData) variable);
            return true;
        }
        // Any other id is rejected with false.
        return false;
    }
}
