/*
 * Shared base for sign-in screens that turns Google and Facebook logins into Firebase credential
 * sign-ins through GoogleSignIn.signIn. The constructor fetches the process-wide Facebook login
 * manager and creates a per-activity callback manager. onCreate registers the Facebook callback in
 * that manager and builds the Google sign-in client. Started activities report back in one of two
 * ways: resultLauncher hands the result to the single callback stored by launchForResult, while
 * onActivityResult routes request codes to Facebook callbacks. Each credential sign-in ends in a
 * handler that calls the abstract onSignInFailed.
 */
package auth.signin;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.auth.AuthViewModel;
import com.design.studio.ui.auth.SignInActivity;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import e7.p_2;
import e7.x;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import p7.f0_2;

import signin.GoogleSignIn;

import t7.s_2;
import t7.u_2;

import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;

public abstract class SignInBaseActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    public GoogleSignInClient googleSignInClient;
    public boolean mShowSkipMenuItem;
    public final List<String> facebookPermissions;
    /**
     * Per-activity Facebook callback registry. onCreate stores the login callback in its map a,
     * and onActivityResult checks that map before the static map b.
     */
    public final p7.d_2 callbackManager;
    public final s_2 loginManager;

    public SignInBaseActivity() {
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        new ViewModelStoreProvider(this);
        new SavedStateProvider(this);
        // Double-checked creation of the static s_2.f under the class lock, so every activity
        // shares one login manager.
        if (s_2.f == null) {
            synchronized (s_2.class) {
                if (s_2.f == null) {
                    s_2.f = new s_2();
                }
            }
        }
        s_2 loginManager = s_2.f;
        Intrinsics.checkNotNullExpressionValue(loginManager, "getInstance()");
        this.loginManager = loginManager;
        callbackManager = new p7.d_2();
        Intrinsics.checkNotNullExpressionValue(FirebaseAuth.getInstance(), "getInstance()");
        facebookPermissions = CollectionsKt.listOf(new String[]{"email", "public_profile"});

    }

    /**
     * Precondition: this must be a SignInActivity, because the cast below throws
     * ClassCastException otherwise. The delayed sign-in message is shown before the asynchronous
     * sign-in starts.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        ToastUtils.log(this, "firebaseAuthWithGoogle:" + account.getId());
        String string = getString(R.string.msg_sign_in);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_sign_in)");
        showDelayedMessage(string);

        // Only the ID token goes into the credential. onCreate's options call requestIdToken so
        // that the account carries one.
        GoogleAuthCredential credential = new GoogleAuthCredential(account.getIdToken(), null);

        GoogleSignIn instance = GoogleSignIn.INSTANCE;
        GoogleSignIn.signIn(this, credential, new GoogleSignInHandler((SignInActivity) this));
    }

    /**
     * Both sign-in handlers call this after every attempt, passing null when the sign-in reported
     * no exception.
     */
    public abstract void onSignInFailed(Exception exception);

    /** The callback of the one pending launchForResult call. */
    private kotlin.jvm.functions.Function1 pendingResult;
    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as
     * AndroidX requires for result registrations.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                // The callback is taken and cleared before it runs, so it can start a new launch
                // without that new pending callback being wiped. A result with nothing pending is
                // dropped.
                kotlin.jvm.functions.Function1 onResult = pendingResult;
                pendingResult = null;
                if (onResult != null) {
                    onResult.invoke(result);
                }
            });

    /**
     * Starts intent and hands its ActivityResult to onResult.
     */
    public final void launchForResult(Intent intent, kotlin.jvm.functions.Function1 onResult) {
        // Only one callback is held at a time. A second call before the first result arrives
        // replaces it, and the earlier caller never hears back.
        pendingResult = onResult;
        resultLauncher.launch(intent);
    }

    /**
     * Closes the screen, handing resultCode to the caller.
     */
    public final void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Callbacks registered on this manager first, then the shared static ones
        p7.d_2.a_2 callback = (p7.d_2.a_2) callbackManager.a.get(i);
        if (callback != null) {
            callback.a(intent, i2);
        } else {
            Integer requestCode = i;
            p7.d_2.a_2 staticCallback;
            // b is static and shared by all instances, so it is read under the class lock.
            synchronized (p7.d_2.class) {
                staticCallback = (p7.d_2.a_2) p7.d_2.b.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.a(intent, i2);
            }
        }
        // super runs after the Facebook routing for every request code, so other result handling
        // still happens.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mShowSkipMenuItem is false when the starting intent lacks the extra.
        this.mShowSkipMenuItem = getIntent().getBooleanExtra("KEY_REQUEST_LOGIN", false);

        // Of the three methods only b has a body. A null result shows the general error toast, and
        // any other result signs in with its access token.
        e7.i_2 facebookCallback = new e7.i_2<u_2>() {
            @Override
            public final void a() {
            }

            @Override
            public final void b(u_2 result) {
                ToastUtils.log(this, "facebook:onSuccess:" + result);
                if (result == null) {
                    String string = getString(R.string.error_general);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_general)");
                    ToastUtils.showToast(SignInBaseActivity.this, string);
                } else {
                    e7.a_2 token = result.a;
                    Intrinsics.checkNotNullExpressionValue(token, "result.accessToken");
                    e7.a_2 accessToken = token;

                    ToastUtils.log(SignInBaseActivity.this, "handleFacebookAccessToken:" + accessToken);
                    final String string2 = getString(R.string.msg_sign_in);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_sign_in)");
                    showDelayedMessage(string2);

                    // The credential is built from the token's v field. Sign-in then continues as
                    // in firebaseAuthWithGoogle, but with the Facebook handler.
                    FacebookAuthCredential credential = new FacebookAuthCredential(accessToken.v);

                    GoogleSignIn instance = GoogleSignIn.INSTANCE;
                    GoogleSignIn.signIn(SignInBaseActivity.this, credential, new FacebookSignInHandler((SignInBaseActivity) SignInBaseActivity.this));
                }

            }

            @Override
            public final void onCancel() {
            }
        };

        s_2 loginManager = this.loginManager;
        loginManager.getClass();
        p7.d_2 callbackManager = this.callbackManager;
        if (!(callbackManager instanceof p7.d_2)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        HashSet<x> hashSet = p_2.a;
        f0_2.e();
        int requestCode = p_2.j + 0;
        // Wraps the login manager and the callback above, then stores the wrapper in
        // callbackManager.a under request code p_2.j. onActivityResult finds it there when a
        // result with that code arrives.
        t7.p_2 callback = new t7.p_2(loginManager, facebookCallback);
        p7.d_2 sDKCallbackManager = callbackManager;
        sDKCallbackManager.getClass();
        sDKCallbackManager.a.put(requestCode, callback);

        // Default sign-in plus an ID token for the app's web client id, which Firebase needs.
        String serverClientId = getString(R.string.default_web_client_id);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId).requestEmail().build();

        // This must be set before any click: SignInClickListener throws if the field is still
        // uninitialized.
        this.googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, signInOptions);
    }

}
