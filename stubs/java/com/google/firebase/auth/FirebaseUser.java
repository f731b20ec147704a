package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for a Firebase Authentication user (sign-in services are not rebuilt): a local account. */
public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    private final String uid = UUID.randomUUID().toString().replace("-", "");
    private final List<UserInfo> providerData = new ArrayList<>();

    FirebaseUser(FirebaseAuth auth, AuthCredential credential) {
        this.auth = auth;
        if (credential != null) {
            addProvider(credential);
        }
    }

    void addProvider(AuthCredential credential) {
        String provider = credential.getProvider();
        providerData.add(new UserInfo() {
            @Override
            public String getUid() {
                return uid;
            }

            @Override
            public String getProviderId() {
                return provider;
            }
        });
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    public boolean isAnonymous() {
        return providerData.isEmpty();
    }

    public List<? extends UserInfo> getProviderData() {
        return new ArrayList<>(providerData);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.link(this, credential);
    }
}
