package xc;

import com.google.firebase.auth.AuthCredential;

/** Stand-in for Firebase Authentication's Facebook credential under the obfuscated name the app calls (sign-in services are not rebuilt). */
public final class e extends AuthCredential {
    public e(String accessToken) {
        super("facebook.com");
    }
}
