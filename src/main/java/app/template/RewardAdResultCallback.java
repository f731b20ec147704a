/*
 * Result handler for a rewarded ad watched to unlock a template. A non-null reward marks the
 * template FREE and starts its metadata download. A null result shows the ad-loading error toast.
 */
package app.template;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.ContentPriceType;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class RewardAdResultCallback extends Lambda implements Function1 {
    public final Template template;
    public final TemplateCategoryFragment fragment;

    public RewardAdResultCallback(Template template, TemplateCategoryFragment templateCategoryFragment) {
        super(1);
        this.template = template;
        this.fragment = templateCategoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        com.google.android.gms.ads.rewarded.RewardItem reward = (com.google.android.gms.ads.rewarded.RewardItem) o;
        Unit unit = null;

        if (reward != null) {
            // The price type is changed on this same Template object before its download starts.
            this.template.setPriceType(ContentPriceType.FREE);
            this.fragment.startDownload(this.template);
            unit = Unit.INSTANCE;
        }

        // unit stays null only when the reward was null, so this branch handles the failure case.
        if (unit == null) {
            this.fragment.showToastOnUi(this.fragment.getString(R.string.error_loading_video_ad));
        }

        return Unit.INSTANCE;
    }
}
