/*
 * Abstract base for a sticker list item. It holds the main image, a rounded thumbnail, a lock
 * icon, a name label and a check icon, plus the StickerData being shown. Concrete bindings
 * implement setSticker, and setSelectedSticker forwards to it, so both names reach the same code.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.model.sticker.StickerData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StickerBinding extends ViewDataBinding {
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView lockIcon;
    public final AppCompatTextView nameText;
    public StickerData sticker;
    public final AppCompatImageView stickerImage;
    public final RoundedImageView thumbImage;

    /**
     * Arguments arrive as the sticker image, thumbnail, lock icon, name text, then check icon.
     */
    public StickerBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView3) {
        super(bindingComponent, view, 0);
        this.stickerImage = appCompatImageView;
        this.thumbImage = roundedImageView;
        this.lockIcon = appCompatImageView2;
        this.nameText = appCompatTextView;
        this.checkIcon = appCompatImageView3;
    }

    public abstract void setSticker(StickerData stickerData);

    /** The layers list's name for setSticker. */
    public void setSelectedSticker(StickerData stickerData) {
        setSticker(stickerData);
    }
}
