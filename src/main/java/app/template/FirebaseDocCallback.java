/*
 * Completion handler for deleting a template's remote document. On success it removes the item at
 * the stored position from the adapter's list and notifies the adapter. On failure it shows a
 * connectivity or general error toast. In both cases it then dismisses the loading dialog.
 */
package app.template;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.design.studio.R;
import com.design.studio.network.ConnectivityException;

import kotlin.Unit;
public final class FirebaseDocCallback extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;
    public final int position;

    public FirebaseDocCallback(TemplateCategoryFragment deleteHandler, int position) {
        super(1);
        this.fragment = deleteHandler;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        Exception exc = (Exception) o;
        Context context;

        if (exc == null) {
            // The list removal comes before the notify call, so the adapter's item count already
            // matches when the removal animation runs.
            fragment.getAdapter().items.remove(position);
            fragment.getAdapter().notifyItemRemoved(position);
        } else {
            String errorMessage = null;

            // A detached fragment has no context, which leaves the message null so the fixed text
            // below is used.
            context = this.fragment.getContext();
            if (exc instanceof ConnectivityException)
                errorMessage = context != null ? context.getString(R.string.error_connectivity) : null;
            else
                errorMessage = context != null ? context.getString(R.string.error_general) : null;

            if (errorMessage == null) errorMessage = "Something went wrong";
            fragment.showToastOnUi(errorMessage);
        }

        fragment.dismissLoadingDialog();
        return Unit.INSTANCE;
    }
}
