package controls;

import android.widget.ImageView;

import com.design.studio.model.sticker.StickerImageData;

/** The selected image sticker's data and its scale type. */
public interface StickerEditCallback {
    StickerImageData getImageData();

    void onScaleTypeChanged(ImageView.ScaleType scaleType);
}
