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

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import signin.GoogleSignIn;

import app.util.ToastUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Base for sign-in screens: holds the Google sign-in client and the Facebook login and callback
 * managers, and sends both providers' credentials through GoogleSignIn.signIn.
 */
public abstract class SignInBaseActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    public GoogleSignInClient googleSignInClient;
    public boolean mShowSkipMenuItem;
    public final List<String> facebookPermissions;
    public final CallbackManager callbackManager;
    public final LoginManager loginManager;

    public SignInBaseActivity() {
        new ViewModelFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        new ViewModelStoreProvider(this);
        new SavedStateProvider(this);
        LoginManager loginManager = LoginManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(loginManager, "getInstance()");
        this.loginManager = loginManager;
        callbackManager = CallbackManager.Factory.create();
        Intrinsics.checkNotNullExpressionValue(FirebaseAuth.getInstance(), "getInstance()");
        facebookPermissions = CollectionsKt.listOf(new String[]{"email", "public_profile"});

    }

    /**
     * Shows the sign-in message, then signs in with a credential built from the account; the
     * handler casts this to SignInActivity, so any other subclass calling it throws.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount account) {
        android.util.Log.d("SignInBaseActivity", "firebaseAuthWithGoogle:" + account.getId());
        String string = getString(R.string.msg_sign_in);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_sign_in)");
        showDelayedMessage(string);

        com.google.firebase.auth.AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

        GoogleSignIn instance = GoogleSignIn.INSTANCE;
        GoogleSignIn.signIn(this, credential, new GoogleSignInHandler((SignInActivity) this));
    }

    public abstract void onSignInFailed(Exception exception);

    /** The callback of the one pending launchForResult call. */
    private kotlin.jvm.functions.Function1 pendingResult;
    private final androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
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
        // The Facebook login result reaches the callback registered on this manager.
        callbackManager.onActivityResult(i, i2, intent);
        // super runs after the callback, whether or not one matched the request code.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // mShowSkipMenuItem is false when the starting intent lacks the extra.
        this.mShowSkipMenuItem = getIntent().getBooleanExtra("KEY_REQUEST_LOGIN", false);

        // a() and onCancel do nothing; only b() acts on the login result.
        FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
            @Override
            public final void onError(FacebookException error) {
            }

            @Override
            public final void onSuccess(LoginResult result) {
                android.util.Log.d("SignInBaseActivity", "facebook:onSuccess:" + result);
                // A null result shows a general error toast and no sign-in is attempted.
                if (result == null) {
                    String string = getString(R.string.error_general);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_general)");
                    ToastUtils.showToast(SignInBaseActivity.this, string);
                } else {
                    com.facebook.AccessToken token = result.getAccessToken();
                    Intrinsics.checkNotNullExpressionValue(token, "result.accessToken");
                    com.facebook.AccessToken accessToken = token;

                    android.util.Log.d("SignInBaseActivity", "handleFacebookAccessToken:" + accessToken);
                    final String string2 = getString(R.string.msg_sign_in);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.msg_sign_in)");
                    showDelayedMessage(string2);

                    // The Facebook token goes through the same GoogleSignIn.signIn path as Google,
                    // with its own handler.
                    com.google.firebase.auth.AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());

                    GoogleSignIn instance = GoogleSignIn.INSTANCE;
                    GoogleSignIn.signIn(SignInBaseActivity.this, credential, new FacebookSignInHandler((SignInBaseActivity) SignInBaseActivity.this));
                }

            }

            @Override
            public final void onCancel() {
            }
        };

        // onActivityResult hands the login result to this manager, which calls facebookCallback.
        this.loginManager.registerCallback(this.callbackManager, facebookCallback);

        // Default sign-in plus an ID token for the app's web client id, which Firebase needs.
        String serverClientId = getString(R.string.default_web_client_id);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId).requestEmail().build();

        // Until this runs the field is null, and the Google button's click handler throws on it.
        this.googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, signInOptions);
    }

}
