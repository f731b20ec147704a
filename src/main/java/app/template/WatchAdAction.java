/*
 * Handler for the watch-ad button of the unlock dialog. When the fragment has an activity, it
 * loads a rewarded ad with the watermark reward message. Loading-state changes go to
 * AdLoadingCallback and the ad result goes to RewardAdResultCallback for this template.
 */
package app.template;

import androidx.fragment.app.FragmentActivity;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ads.manager.InterstitialAdState;

import kotlin.Unit;
public final class WatchAdAction extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;
    public final Template template;

    public WatchAdAction(Template template, TemplateCategoryFragment templateCategoryFragment) {
        super(1);
        this.fragment = templateCategoryFragment;
        this.template = template;
    }

    @Override
    public Object invoke(Object o) {
        Boolean clicked = (Boolean) o;
        FragmentActivity activity = this.fragment.getActivity();

        // After detach getActivity() is null, and the press does nothing.
        if (activity != null) {
            String message = this.fragment.getString(R.string.reward_ad_watermark);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reward_ad_watermark)");
            InterstitialAdState.load(activity, message, new AdLoadingCallback(this.fragment), new RewardAdResultCallback(this.template, this.fragment));
        }

        return Unit.INSTANCE;
    }
}
