package yc;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Authentication's sign-in result under the obfuscated name the app calls (sign-in services are not rebuilt). */
public final class k0_2 implements AuthResult {
    private final p0_2 user;

    public k0_2(p0_2 user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }
}
