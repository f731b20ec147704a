/*
 * Handles clicks on the About screen's link views, choosing an action by the integer type fixed at
 * construction. Type 0 hands control back to the activity's onLinkClick. The Instagram cases log a
 * social click through AnalyticsComposite and then open a URL read from string resources, using
 * the activity as the context.
 */
package app.about;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.about.AboutActivity;

import app.analytics.AnalyticsComposite;
import app.ui.helpers.ContextExtensionsKt;

public final class AboutLinkClickListener implements View.OnClickListener {

    /**
     * 0 delegates to onLinkClick(0), 1 opens the organization's Instagram page, and any other
     * value opens the app's Instagram page.
     */
    public final int type;

    public final AboutActivity activity;

    public AboutLinkClickListener(AboutActivity aboutActivity, int i) {
        this.type = i;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AboutActivity aboutActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.onLinkClick(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // The click is logged before the URL is resolved and opened, so it is recorded
                // even if opening the page fails.
                AnalyticsComposite.INSTANCE.logSocialClick("instagram", "organization");
                String companyUrl = aboutActivity.getString(R.string.url_company_page_instagram);
                Intrinsics.checkNotNullExpressionValue(companyUrl, "getString(R.string.url_company_page_instagram)");
                ContextExtensionsKt.openUrl(aboutActivity, companyUrl);
                return;
            default:
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                AnalyticsComposite.INSTANCE.logSocialClick("instagram", "app");
                String appUrl = aboutActivity.getString(R.string.url_app_page_instagram);
                Intrinsics.checkNotNullExpressionValue(appUrl, "getString(R.string.url_app_page_instagram)");
                ContextExtensionsKt.openUrl(aboutActivity, appUrl);
                return;
        }
    }
}
