/*
 * Turns ad-loading state changes into fragment feedback. A true flag shows the loading-video-ad
 * message on the fragment, and a false flag dismisses its loading dialog.
 */
package app.template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.design.studio.R;

import kotlin.Unit;
public final class AdLoadingCallback extends Lambda implements Function1 {
    public final TemplateCategoryFragment templateCategoryFragment;

    public AdLoadingCallback(TemplateCategoryFragment templateCategoryFragment) {
        super(1);
        this.templateCategoryFragment = templateCategoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null Boolean, because unboxing a null throws.
        boolean isLoading = ((Boolean) o).booleanValue();

        if (isLoading) {
            String message = this.templateCategoryFragment.getString(R.string.msg_loading_video_ad);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.msg_loading_video_ad)");
            this.templateCategoryFragment.showMessage(message);
        } else {
            this.templateCategoryFragment.dismissLoadingDialog();
        }

        return Unit.INSTANCE;
    }
}
