/*
 * Handles clicks on the About screen's Facebook links: each click logs a social click with network
 * "facebook" and then opens a page URL taken from string resources, with the activity as context.
 * The constructor's type picks the target: 0 for the organization page and any other value for the
 * app page.
 */
package app.about;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.about.AboutActivity;

import app.analytics.AnalyticsComposite;
import app.ui.helpers.ContextExtensionsKt;

public final class FacebookClickListener implements View.OnClickListener {

    public final int type;

    public final AboutActivity activity;

    public FacebookClickListener(AboutActivity aboutActivity, int i) {
        this.type = i;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity serves both as the source of the string resource and as the context that
        // openUrl starts from; a null activity fails the check in either branch.
        Context context = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "this$0");
                AnalyticsComposite.INSTANCE.logSocialClick("facebook", "organization");
                String companyUrl = context.getString(R.string.url_company_page_facebook);
                Intrinsics.checkNotNullExpressionValue(companyUrl, "getString(R.string.url_company_page_facebook)");
                ContextExtensionsKt.openUrl(context, companyUrl);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                AnalyticsComposite.INSTANCE.logSocialClick("facebook", "app");
                String appUrl = context.getString(R.string.url_app_page_facebook);
                Intrinsics.checkNotNullExpressionValue(appUrl, "getString(R.string.url_app_page_facebook)");
                ContextExtensionsKt.openUrl(context, appUrl);
                return;
        }
    }
}
