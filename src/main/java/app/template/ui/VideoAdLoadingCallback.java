/*
 * Reports ad loading progress as a Boolean. True shows a loading-video message through the
 * fragment, and false closes the loading dialog.
 */
package app.template.ui;

import com.design.studio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoAdLoadingCallback extends Lambda implements Function1 {
  public final TemplatesFragment this$0;

  public VideoAdLoadingCallback(TemplatesFragment templatesFragment) {
    super(1);
    this.this$0 = templatesFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is unboxed directly, so a null value throws NullPointerException.
    if (((Boolean) obj).booleanValue()) {
      TemplatesFragment templatesFragment = this.this$0;
      String message = templatesFragment.getString(R.string.msg_loading_video_ad);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_loading_video_ad)");
      templatesFragment.showMessage(message);
    } else {
      this.this$0.dismissLoadingDialog();
    }
    return Unit.INSTANCE;
  }
}
