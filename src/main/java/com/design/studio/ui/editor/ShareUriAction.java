/*
 * Shares a just-saved image. It always clears the activity's pending state first. When a Uri is
 * given, it starts an ACTION_SEND intent for that image with the share message as text.
 */
package com.design.studio.ui.editor;

import android.content.Intent;
import android.net.Uri;

import com.design.studio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareUriAction extends Lambda implements Function1 {

    public final EditorActivity activity;

    public ShareUriAction(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        final Uri uri = (Uri) obj;
        final EditorActivity editorActivity = this.activity;

        editorActivity.clearPending();
        // A null Uri launches nothing, but the pending state has still been cleared above.
        if (uri != null) {
            String string = editorActivity.getString(R.string.msg_share);
            Uri uri2 = uri;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri2);
            // The text extra is added only when the message is non-empty, so receivers never get a
            // blank caption.
            if (string != null && string.length() != 0) {
                intent.putExtra("android.intent.extra.TEXT", string);
            }
            // Grant read access to the shared image
            intent.addFlags(1);
            // The wildcard image type lets any app that accepts images receive the share.
            intent.setType("image/*");
            editorActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
