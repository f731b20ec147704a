package app.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import cj.j_2;

import com.design.studio.ui.auth.SignInActivity;

public final class SignInContract extends d.a_2<Integer, Boolean> {

    @Override
    public final Intent a(ComponentActivity context, final Object o) {
        final int requestCode = ((Number) o).intValue();
        j_2.f(context, "context");
        Intent intent = new Intent(context, SignInActivity.class);
        // The caller learns nothing beyond success: the result intent is ignored and any code
        // other than RESULT_OK, including cancel, maps to false.
        intent.putExtra("KEY_REQUEST_LOGIN", true);
        return intent;
    }

    @Override
    public final Object c(Intent intent, final int resultCode) {
        return (resultCode == Activity.RESULT_OK);
    }
}
