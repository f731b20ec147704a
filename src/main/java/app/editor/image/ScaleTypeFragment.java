/*
 * Three-button panel for choosing how a sticker image is scaled: fit center, fit XY or center
 * crop. On view creation it highlights the scale type stored in the sticker's image data, or
 * FIT_CENTER if there is none, without notifying. Clicks on fit center and center crop call
 * setScaleType with notify true, which moves the highlight and passes the type to editedItem.
 * FeatureListFragment sets editedItem when it creates the panel.
 */
package app.editor.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.ThreeLabelBinding;
import app.dialog.ActionClickListener2;
import controls.StickerEditCallback;
import app.ui.helpers.ViewExtensionsKt;
import com.design.studio.R;
import com.design.studio.model.sticker.StickerImageData;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTypeFragment extends Hilt_ScaleTypeFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * When null, the panel starts on FIT_CENTER and clicks change only the highlight.
     */
    public StickerEditCallback editedItem;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        StickerEditCallback scaleTypeListener = this.editedItem;

        StickerEditCallback stickerController = null;
        // The instanceof test also filters out null, since null is never an instance.
        if (scaleTypeListener instanceof StickerEditCallback) {
            stickerController = (StickerEditCallback) scaleTypeListener;
        }

        StickerImageData stickerData = null;
        if (stickerController != null) {
            stickerData = stickerController.getImageData();
        }

        ScaleType scaleType = null;
        if (stickerData != null) {
            scaleType = stickerData.getScaleType();
        }

        if (scaleType == null) {
            scaleType = ScaleType.FIT_CENTER;
        }

        // notify is false so that restoring the current state does not send a change back to the
        // sticker.
        this.setScaleType(scaleType, false);

        ((ThreeLabelBinding) this.getBinding()).fitCenterButton.setOnClickListener(new ScaleTypeClickListener(this, 0));
        ((ThreeLabelBinding) this.getBinding()).fitXyButton.setOnClickListener(new ActionClickListener2(this, 7));
        ((ThreeLabelBinding) this.getBinding()).centerCropButton.setOnClickListener(new ScaleTypeClickListener(this, 1));

        ViewExtensionsKt.setTouchFeedback(view, true);

    }

    /**
     * Exactly one button is selected when the type is one of the three; any other type, such as
     * CENTER, leaves all three unselected.
     */
    public final void setScaleType(ScaleType scaleType, boolean notify) {
        ((ThreeLabelBinding) this.getBinding()).fitCenterButton.setSelected(scaleType == ScaleType.FIT_CENTER);
        ((ThreeLabelBinding) this.getBinding()).fitXyButton.setSelected(scaleType == ScaleType.FIT_XY);
        ((ThreeLabelBinding) this.getBinding()).centerCropButton.setSelected(scaleType == ScaleType.CENTER_CROP);
        if (notify) {
            StickerEditCallback listener = this.editedItem;
            if (listener != null) {
                listener.onScaleTypeChanged(scaleType);
            }
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        ThreeLabelBinding binding = (ThreeLabelBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_scale_type, container, false, null);
        return binding;
    }
}
