/*
 * Holds a list of user info objects, built either empty or from a JSON array. fromJsonArray reads
 * six optional string fields from each array element and wraps the results in an unmodifiable
 * list.
 */
package app.registry;

import com.google.android.gms.internal.firebase_auth_api.o0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import text.NullableStrings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoList {
    public final List userInfos;

    /**
     * Every variant creates a new, empty, mutable ArrayList.
     */
    public UserInfoList(int variant) {
        if (variant != 1) {
            if (variant != 2) {
                this.userInfos = new ArrayList();
                return;
            }
            this.userInfos = new ArrayList();
            return;
        }
        this.userInfos = new ArrayList();
    }

    /**
     * Variant 2 with an empty list gets the shared empty list. Otherwise the list is wrapped as an
     * unmodifiable view, so later changes to the passed list still show through.
     */
    public UserInfoList(int variant, ArrayList list) {
        if (variant != 2) {
            this.userInfos = Collections.unmodifiableList(list);
            return;
        }
        if (!list.isEmpty()) {
            this.userInfos = Collections.unmodifiableList(list);
        } else {
            this.userInfos = Collections.emptyList();
        }
    }

    public static UserInfoList fromJsonArray(JSONArray jSONArray) throws JSONException {
        // A null or empty array gives an empty list rather than an error.
        if (jSONArray == null || jSONArray.length() == 0) {
            return new UserInfoList(2, new ArrayList());
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, which ends the
            // whole parse.
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            // optString with a null fallback gives null for an absent key, and the result then
            // passes through NullableStrings.toNullable.
            o0_2 userInfo = jSONObject == null ? new o0_2() : new o0_2(NullableStrings.toNullable(jSONObject.optString("federatedId", null)), NullableStrings.toNullable(jSONObject.optString("displayName", null)), NullableStrings.toNullable(jSONObject.optString("photoUrl", null)), NullableStrings.toNullable(jSONObject.optString("providerId", null)), NullableStrings.toNullable(jSONObject.optString("phoneNumber", null)), NullableStrings.toNullable(jSONObject.optString("email", null)));
            arrayList.add(userInfo);
        }
        return new UserInfoList(2, arrayList);
    }
}
