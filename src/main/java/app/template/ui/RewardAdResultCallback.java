/*
 * Handles the outcome of a rewarded ad. A non-null RewardItem marks the captured template as free
 * and starts its download through the fragment. Null is treated as failure, and a video-ad error
 * toast is shown instead.
 */
package app.template.ui;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.ContentPriceType;
import com.design.studio.ui.home.template.entity.Template;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardAdResultCallback extends Lambda implements Function1 {
  public final Template $template;
  public final TemplatesFragment this$0;

  public RewardAdResultCallback(TemplatesFragment templatesFragment, Template template) {
    super(1);
    this.$template = template;
    this.this$0 = templatesFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Object obj_result;
    RewardItem interstitialAd = (RewardItem) obj;
    if (interstitialAd != null) {
      this.$template.setPriceType(ContentPriceType.FREE);
      this.this$0.downloadTemplate(this.$template);
      obj_result = Unit.INSTANCE;
    } else {
      obj_result = null;
    }
    // obj_result is null only on the branch where no RewardItem arrived, so this test acts as the
    // else case of the first check.
    if (obj_result == null) {
      TemplatesFragment templatesFragment = this.this$0;
      templatesFragment.showToastOnUi(templatesFragment.getString(R.string.error_loading_video_ad));
    }
    return Unit.INSTANCE;
  }
}
