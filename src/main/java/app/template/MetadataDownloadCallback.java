/*
 * Completion handler for a template metadata download started by startDownload. Both outcomes
 * dismiss the loading dialog first. On success it opens the editor with downloadIfUnopened false.
 * On failure it shows a connectivity toast for ConnectivityException and a general error toast
 * otherwise.
 */
package app.template;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.design.studio.R;
import com.design.studio.network.ConnectivityException;
import com.design.studio.ui.home.template.entity.Template;

import kotlin.Unit;
public final class MetadataDownloadCallback extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;
    public final Template template;

    public MetadataDownloadCallback(Template template, TemplateCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.template = template;
    }

    @Override
    public Object invoke(Object o) {
        Exception exc = (Exception) o;
        String errorMessage = null;
        if (exc == null) {
            this.fragment.dismissLoadingDialog();
            // Passing false means a file that still cannot be opened does not start another
            // download, which would only end back here.
            fragment.openEditor(template, false);
        } else {
            this.fragment.dismissLoadingDialog();
            // A detached fragment has no context, so the message stays null and the fixed text
            // below is used.
            Context context = this.fragment.getContext();
            if (exc instanceof ConnectivityException) {
                errorMessage = context != null ? context.getString(R.string.error_connectivity) : null;
            } else {
                errorMessage = context != null ? context.getString(R.string.error_general) : null;
            }
            TemplateCategoryFragment fragment = this.fragment;
            if (errorMessage == null) {
                errorMessage = "Something went wrong";
            }
            fragment.showToastOnUi(errorMessage);
        }

        return Unit.INSTANCE;
    }
}
