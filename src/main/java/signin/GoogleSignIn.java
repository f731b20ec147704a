/*
 * Signs a user in to Firebase with an AuthCredential obtained elsewhere. signIn checks the
 * provider list of the FirebaseUser read from the shared FirebaseAuth and picks one of two
 * FirebaseAuth calls, depending on whether a Google or Facebook provider is present. The outcome
 * goes to a SignInCompleteListener scoped to the activity, which calls completion with null or
 * with the task's exception.
 */
package signin;

import auth.signin.SignInBaseActivity;

import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.AuthCredential;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.UserInfo;

import java.util.List;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GoogleSignIn {
    public static final GoogleSignIn INSTANCE;
    /**
     * Lazy holder, so FirebaseAuth.getInstance() runs on first use rather than at class load, and
     * later reads reuse that instance.
     */
    public static final Lazy authLazy;

    static {
        GoogleSignIn googleSignIn = new GoogleSignIn();
        INSTANCE = googleSignIn;
        authLazy = LazyKt.lazy(AuthProvider.INSTANCE);
    }

    // A current user who already has a Google or Facebook provider gets the credential applied
    // to their account; anyone else signs in with it.
    public static void signIn(SignInBaseActivity activity, AuthCredential credential, Function1 completion) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean anyProvider;
        FirebaseUser currentUser = ((FirebaseAuth) authLazy.getValue()).f;
        // With no user there are no providers to check, so the else branch below is taken.
        if (currentUser == null) {
            anyProvider = false;
        } else {
            UserInfo matched = null;
            List userInfo = currentUser.getProviderData();
            if (userInfo != null) {
                for (Object next : userInfo) {
                    UserInfo user = (UserInfo) next;
                    // The loop stops at the first provider whose id is exactly google.com or
                    // facebook.com. For example, providers [password, google.com] match on the
                    // second entry, while [password] leaves matched null.
                    boolean isGoogleOrFacebook = Intrinsics.areEqual(user.getProviderId(), "google.com")
                            || Intrinsics.areEqual(user.getProviderId(), "facebook.com");
                    if (isGoogleOrFacebook) {
                        matched = user;
                        break;
                    }
                }
            }
            anyProvider = matched != null;
        }
        Task task;
        if (anyProvider) {
            FirebaseAuth auth = (FirebaseAuth) authLazy.getValue();
            FirebaseUser currentUser2 = auth.f;
            Intrinsics.checkNotNull(currentUser2);
            FirebaseAuth other = FirebaseAuth.getInstance(currentUser2.J());
            task = other.k(currentUser2, credential);
        } else {
            FirebaseAuth auth2 = (FirebaseAuth) authLazy.getValue();
            task = auth2.e(credential);
        }
        // Passing the activity scopes the listener to it, so Tasks removes the listener when the
        // activity stops and completion may then never be called.
        task.addOnCompleteListener(activity, new SignInCompleteListener(completion));
    }

    public static final class AuthProvider extends Lambda implements Function0 {
        public static final AuthProvider INSTANCE = new AuthProvider();

        public AuthProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FirebaseAuth instance = FirebaseAuth.getInstance();

            return instance;
        }
    }
}
