/*
 * Click handler for the fit-center and center-crop buttons of ScaleTypeFragment. The position
 * fixed at construction picks the scale type, which is applied with notify set so the edited
 * sticker is told.
 */
package app.editor.image;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTypeClickListener implements View.OnClickListener {
    public final int position;
    public final ScaleTypeFragment owner;

    public ScaleTypeClickListener(ScaleTypeFragment scaleTypeFragment, int n) {
        this.position = n;
        this.owner = scaleTypeFragment;
    }

    @Override
    public final void onClick(View v) {
        // Position 0 selects FIT_CENTER; any other value, including the 1 used for center crop,
        // selects CENTER_CROP.
        switch (this.position) {
        default:
            int n = ScaleTypeFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            this.owner.setScaleType(ImageView.ScaleType.CENTER_CROP, true);
            return;
        case 0:
            n = ScaleTypeFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(this.owner, "this$0");
            this.owner.setScaleType(ImageView.ScaleType.FIT_CENTER, true);
        }
    }
}
