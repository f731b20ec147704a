/*
 * Action for the watch-ad button. While the fragment is attached to an activity, it loads an ad
 * whose unit id comes from a string resource. VideoAdLoadingCallback shows or hides loading
 * progress, and RewardAdResultCallback handles the result for the captured template.
 */
package app.template.ui;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;

import androidx.fragment.app.FragmentActivity;

import ads.manager.InterstitialAdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardAdDialogCallback extends Lambda implements Function1 {
  public final TemplatesFragment this$0;
  public final Template $template;

  public RewardAdDialogCallback(TemplatesFragment templatesFragment, Template template) {
    super(1);
    this.this$0 = templatesFragment;
    this.$template = template;
  }

  @Override
  public final Object invoke(Object obj) {
    // getActivity returns null once the fragment is detached, so the ad load is skipped in that
    // case.
    FragmentActivity activity = this.this$0.getActivity();
    String adUnitId;
    if (activity != null) {
      String string = this.this$0.getString(R.string.reward_ad_watermark);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reward_ad_watermark)");
      adUnitId = string;
      InterstitialAdState.load(activity, adUnitId,
          new VideoAdLoadingCallback(this.this$0),
          new RewardAdResultCallback(this.this$0, this.$template));
    }
    return Unit.INSTANCE;
  }
}
