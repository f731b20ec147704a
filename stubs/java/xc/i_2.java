package xc;

import com.google.firebase.auth.AuthCredential;

/** Stand-in for Firebase Authentication's Google credential under the obfuscated name the app calls (sign-in services are not rebuilt). */
public final class i_2 extends AuthCredential {
    public i_2(String idToken, String accessToken) {
        super("google.com");
    }
}
