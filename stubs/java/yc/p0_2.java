package yc;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.UserInfo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Authentication's user record under the obfuscated name the app calls (sign-in services are not rebuilt): a local account. */
public final class p0_2 extends xc.f_2 {
    private final com.google.firebase.FirebaseApp app;
    private final List<UserInfo> providerData = new ArrayList<>();
    /** Whether the last sign-in made this user. */
    public boolean A = true;

    public p0_2(com.google.firebase.FirebaseApp app, AuthCredential credential) {
        this.app = app;
        if (credential != null) {
            addProvider(credential);
        }
    }

    public void addProvider(AuthCredential credential) {
        String provider = credential.getProvider();
        providerData.add(new UserInfo() {
            @Override
            public String getProviderId() {
                return provider;
            }
        });
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public boolean isAnonymous() {
        return providerData.isEmpty();
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        return new ArrayList<>(providerData);
    }

    @Override
    public com.google.firebase.FirebaseApp J() {
        return app;
    }
}
