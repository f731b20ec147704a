/*
 * Describes a template category and derives the remote names used to fetch its templates. A slug
 * built from key, or from title when key is empty, is combined with the preset in
 * getCollectionPath, getDocumentReference and getTemplateFolderPath. The templates list and
 * needFreshData are runtime state: both are excluded from Firestore and neither is written to the
 * parcel, so an unparceled category starts with no templates and needFreshData false.
 */
package com.design.studio.ui.home.template.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Locale;


@IgnoreExtraProperties
public final class TemplateCategory implements Parcelable {
    private String id;
    private boolean isAvailable;
    private boolean isFromRemoteConfig;
    private boolean isNew;
    private final String key;
    private boolean needFreshData;
    private String preset;
    private final int priority;
    /**
     * Null after construction and after unparceling until setTemplates fills it.
     */
    private ArrayList<Template> templates;
    private final String title;
    public static final Companion Companion = new Companion(null);

    /** Companion.getCategoryPath for Kotlin callers (Kotlin reads TemplateCategory.Companion as the class). */
    public static String categoryPath(String preset) {
        return Companion.getCategoryPath(preset);
    }
    public static final Parcelable.Creator<TemplateCategory> CREATOR = new Creator();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Preset "post" gives "template-post", the same prefix getCollectionPath starts with.
         */
        public final String getCategoryPath(String preset) {
            Intrinsics.checkNotNullParameter(preset, "preset");
            return "template-" + preset;
        }
    }

    public static final class Creator implements Parcelable.Creator<TemplateCategory> {
        @Override
        public final TemplateCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel order: id, title, key, priority, preset, then the three flags
            // stored as ints.
            return new TemplateCategory(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final TemplateCategory[] newArray(int i) {
            return new TemplateCategory[i];
        }
    }

    public TemplateCategory() {
        // Mask 255 sets all eight default bits: empty id, title and preset, null key, priority 0
        // and every flag false. Firestore's object mapping needs this no-argument form.
        this(null, null, null, 0, null, false, false, false, 255, null);
    }

    public TemplateCategory(String id, String title, String key, int priority, String preset, boolean isNew, boolean isAvailable, boolean isFromRemoteConfig) {
        // id, title and preset must be non-null; key may be null, and then the slug comes from
        // title.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(preset, "preset");
        this.id = id;
        this.title = title;
        this.key = key;
        this.priority = priority;
        this.preset = preset;
        this.isNew = isNew;
        this.isAvailable = isAvailable;
        this.isFromRemoteConfig = isFromRemoteConfig;
    }

    @Exclude
    private final String getFirebaseDocRef() {
        // Gives the same slug as getFirebaseFolder, since lowercasing and hyphenating a second
        // time changes nothing.
        String lowerCase = getFirebaseFolder().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase.replace(" ", "-");
    }

    @Exclude
    private final String getFirebaseFolder() {
        // Falls back to title when key is null or empty, e.g. title "Social Media" becomes
        // "social-media". Locale.ROOT keeps the case mapping independent of the device language.
        String str = this.key;
        if ((str == null || str.length() == 0) == true) {
            str = this.title;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase.replace(" ", "-");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Exclude
    public final String getCollectionPath() {
        // With preset "post" and slug "social-media" this yields "template-post-social-media".
        String str = "template-" + this.preset;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("-");
        sb.append(getFirebaseDocRef());
        return sb.toString();
    }

    public final String getDocumentReference(long id) {
        // For example, id 42 gives "template-post-social-media/42".
        return getCollectionPath() + "/" + id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    @Exclude
    public final boolean getNeedFreshData() {
        return this.needFreshData;
    }

    public final String getPreset() {
        return this.preset;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getTemplateFolderPath(long id) {
        // For the same category and id 42 this gives "templates-v2/post/social-media/42".
        return "templates-v2/" + this.preset + '/' + getFirebaseFolder() + '/' + id;
    }

    @Exclude
    public final ArrayList<Template> getTemplates() {
        return this.templates;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final boolean isFromRemoteConfig() {
        return this.isFromRemoteConfig;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final void setFromRemoteConfig(boolean isFromRemoteConfig) {
        this.isFromRemoteConfig = isFromRemoteConfig;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setNeedFreshData(boolean needFreshData) {
        this.needFreshData = needFreshData;
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final void setPreset(String preset) {
        Intrinsics.checkNotNullParameter(preset, "<set-?>");
        this.preset = preset;
    }

    public final void setTemplates(ArrayList<Template> templates) {
        this.templates = templates;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.key);
        out.writeInt(this.priority);
        out.writeString(this.preset);
        out.writeInt(this.isNew ? 1 : 0);
        out.writeInt(this.isAvailable ? 1 : 0);
        out.writeInt(this.isFromRemoteConfig ? 1 : 0);
    }

    public TemplateCategory(String id, String title, String key, int priority, String preset, boolean isNew, boolean isAvailable, boolean isFromRemoteConfig, int mask, DefaultConstructorMarker marker) {
        // Bits 1 id, 2 title, 4 key, 8 priority, 16 preset, 32 isNew, 64 isAvailable and 128
        // isFromRemoteConfig each replace that argument with its default.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? null : key, (mask & 8) != 0 ? 0 : priority, (mask & 16) != 0 ? "" : preset, (mask & 32) != 0 ? false : isNew, (mask & 64) != 0 ? false : isAvailable, (mask & 128) != 0 ? false : isFromRemoteConfig);
    }
}
