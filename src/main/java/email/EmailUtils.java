/*
 * Opens a new mail message to one address, with the app's name as the subject, and shows a toast
 * when no app can send it.
 */
package email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.design.studio.R;

import app.util.ToastUtils;

/**
 * Opens the user's mail app with a new message to the given address.
 */
public final class EmailUtils {
    private EmailUtils() {
    }

    public static void sendEmail(Context context, String address) {
        // A mailto URI with ACTION_SENDTO limits the choice to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // startActivity throws when no app handles the intent, and the catch turns that into a
        // toast.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(context, R.string.application_not_found);
        }
    }
}
