/*
 * Opens the sign-in screen flagged as a login request and reports whether it finished with
 * RESULT_OK.
 */
package app.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.ui.auth.SignInActivity;

public final class SignInContract extends androidx.activity.result.contract.ActivityResultContract<Integer, Boolean> {

    @Override
    public final Intent createIntent(android.content.Context context, final Integer o) {
        // Unboxing the input makes a null Integer throw before any intent is built.
        final int requestCode = ((Number) o).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("KEY_REQUEST_LOGIN", true);
        return intent;
    }

    @Override
    public final Boolean parseResult(final int resultCode, Intent intent) {
        // The returned intent is not read, only the result code.
        return (resultCode == Activity.RESULT_OK);
    }
}
