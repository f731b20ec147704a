package app.editor.image;

import android.content.Context;

import app.editor.actions.NudgeFragment;
import app.editor.actions.OpacityFragment;
import app.editor.actions.SkewFragment;
import app.editor.actions.StickerSizeFragment;
import app.editor.controls.NudgeController;
import app.editor.controls.OpacityController;
import app.editor.controls.ScaleTypeListener;
import app.editor.controls.SkewListener;
import app.editor.controls.StickerController;
import app.editor.controls.StickerSizeListener;
import app.utils.CommonUtils;
import com.design.studio.R;
import com.design.studio.model.Feature;

import java.util.ArrayList;

/**
 * Lists the sticker editing tools. The controller is cast to each tool's interface, so it must
 * implement NudgeController, StickerSizeListener, SkewListener, OpacityController and
 * ScaleTypeListener, or a cast throws.
 */
public final class FeatureListFragment extends FeaturesFragment<StickerController> {

    @Override
    public final ArrayList<Feature> getFeatures() {
        // Slots 0 to 4 are all filled below before the list is built.
        Feature[] features = new Feature[5];

        Context context = requireContext();
        NudgeController nudgeController = (NudgeController) controller;
        String nudgeTitle = context.getString(R.string.feature_nudge);
        NudgeFragment nudgeFragment = new NudgeFragment();
        nudgeFragment.controller = nudgeController;
        // The last three arguments are identical for every feature.
        features[0] = new Feature(nudgeTitle, R.drawable.ic_move, 0, nudgeFragment, 4, null);

        String sizeTitle = getString(R.string.feature_size);
        StickerSizeFragment stickerSizeFragment = new StickerSizeFragment();
        stickerSizeFragment.listener = (StickerSizeListener) controller;
        features[1] = new Feature(sizeTitle, R.drawable.ic_resize, 0, stickerSizeFragment, 4, null);

        Context context1 = requireContext();
        SkewListener skewListener = (SkewListener) controller;
        String rotationTitle = context1.getString(R.string.feature_rotation);
        // The rotation entry is backed by SkewFragment and its skew listener.
        SkewFragment skewFragment = new SkewFragment();
        skewFragment.listener = skewListener;
        features[2] = new Feature(rotationTitle, R.drawable.ic_rotate_right_24, 0, skewFragment, 4, null);

        String opacityTitle = getString(R.string.control_opacity);
        OpacityFragment opacityFragment = new OpacityFragment();
        opacityFragment.controller = (OpacityController) controller;
        features[3] = new Feature(opacityTitle, R.drawable.ic_opacity, 0, opacityFragment, 4, null);

        String scaleTypeTitle = getString(R.string.feature_scale_type);
        ScaleTypeFragment scaleTypeFragment = new ScaleTypeFragment();
        scaleTypeFragment.editedItem = (ScaleTypeListener) controller;
        features[4] = new Feature(scaleTypeTitle, R.drawable.ic_scale_type, 0, scaleTypeFragment, 4, null);

        return CommonUtils.arrayListOf(features);
    }
}
