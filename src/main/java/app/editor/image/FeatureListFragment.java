/*
 * Builds the five editing tools offered for a sticker: nudge, size, rotation, opacity and scale
 * type. Each entry pairs a string title, an icon and the same colour value with a newly created
 * child fragment. Each child is wired to the inherited controller, cast to the interface that
 * child expects. The controller must therefore implement NudgeController, TransformListener and
 * StickerEditCallback, or a cast throws ClassCastException.
 */
package app.editor.image;

import android.content.Context;

import app.editor.actions.NudgeFragment;
import app.editor.actions.OpacityFragment;
import app.editor.actions.SkewFragment;
import app.editor.actions.StickerSizeFragment;
import controls.NudgeController;
import controls.TransformListener;
import controls.StickerEditCallback;
import com.design.studio.R;
import com.design.studio.model.Feature;

import java.util.ArrayList;

public final class FeatureListFragment extends Hilt_FeatureListFragment<StickerEditCallback> {

    @Override
    public final ArrayList<Feature> getFeatures() {
        // The array order fixes the order of tools in the returned list.
        Feature[] features = new Feature[5];

        Context context = requireContext();
        NudgeController nudgeController = (NudgeController) controller;
        String nudgeTitle = context.getString(R.string.feature_nudge);
        NudgeFragment nudgeFragment = new NudgeFragment();
        nudgeFragment.nudgeController = nudgeController;
        features[0] = new Feature(nudgeTitle, R.drawable.ic_move, android.graphics.Color.parseColor("#008577"), nudgeFragment);

        String sizeTitle = getString(R.string.feature_size);
        StickerSizeFragment stickerSizeFragment = new StickerSizeFragment();
        stickerSizeFragment.sizeChangeListener = (TransformListener) controller;
        features[1] = new Feature(sizeTitle, R.drawable.ic_resize, android.graphics.Color.parseColor("#008577"), stickerSizeFragment);

        Context context1 = requireContext();
        // The rotation tool is a SkewFragment driven through the same TransformListener as size
        // and opacity.
        TransformListener skewListener = (TransformListener) controller;
        String rotationTitle = context1.getString(R.string.feature_rotation);
        SkewFragment skewFragment = new SkewFragment();
        skewFragment.skewListener = skewListener;
        features[2] = new Feature(rotationTitle, R.drawable.ic_rotate_right_24, android.graphics.Color.parseColor("#008577"), skewFragment);

        String opacityTitle = getString(R.string.control_opacity);
        OpacityFragment opacityFragment = new OpacityFragment();
        opacityFragment.opacityListener = (TransformListener) controller;
        features[3] = new Feature(opacityTitle, R.drawable.ic_opacity, android.graphics.Color.parseColor("#008577"), opacityFragment);

        String scaleTypeTitle = getString(R.string.feature_scale_type);
        ScaleTypeFragment scaleTypeFragment = new ScaleTypeFragment();
        scaleTypeFragment.editedItem = (StickerEditCallback) controller;
        features[4] = new Feature(scaleTypeTitle, R.drawable.ic_scale_type, android.graphics.Color.parseColor("#008577"), scaleTypeFragment);

        // A new list is built on each call, so every call also creates new child fragments.
        return kotlin.collections.CollectionsKt.arrayListOf(features);
    }
}
