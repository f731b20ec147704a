/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package t7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The login client under the SDK's internal names; only its request, d_2, is used. */
public final class m_2 {

    private m_2() {
    }

    /**
     * A login request: r login behaviour, s permissions, t_3 default audience, u auth type,
     * applicationId, v auth id, w whether it re-asks a signed-in user.
     */
    public static final class d_2 implements Parcelable {

        public final int r;
        public final Set<String> s;
        public final int t_3;
        public final String u;
        public final String applicationId;
        public final String v;
        public boolean w;

        public d_2(int loginBehavior, Set<String> permissions, int defaultAudience, String authType,
                String applicationId, String authId) {
            this.r = loginBehavior;
            this.s = permissions == null ? new HashSet<>() : permissions;
            this.t_3 = defaultAudience;
            this.u = authType;
            this.applicationId = applicationId;
            this.v = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(r);
            dest.writeStringList(new ArrayList<>(s));
            dest.writeInt(t_3);
            dest.writeString(u);
            dest.writeString(applicationId);
            dest.writeString(v);
            dest.writeInt(w ? 1 : 0);
        }

        public static final Creator<d_2> CREATOR = new Creator<d_2>() {
            @Override
            public d_2 createFromParcel(Parcel in) {
                int behavior = in.readInt();
                ArrayList<String> permissions = new ArrayList<>();
                in.readStringList(permissions);
                d_2 request = new d_2(behavior, new HashSet<>(permissions), in.readInt(),
                        in.readString(), in.readString(), in.readString());
                request.w = in.readInt() == 1;
                return request;
            }

            @Override
            public d_2[] newArray(int size) {
                return new d_2[size];
            }
        };
    }
}
