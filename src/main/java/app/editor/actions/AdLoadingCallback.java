/*
 * Reacts to a boolean loading flag for a video ad: true shows a delayed loading message on the
 * editor, and false clears whatever is pending there.
 */
package app.editor.actions;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoadingCallback extends Lambda implements Function1 {
    public final EditorActivity activity;

    public AdLoadingCallback(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; null throws on unboxing, and any other type
        // throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        EditorActivity editorActivity = this.activity;
        if (booleanValue) {
            String string = editorActivity.getString(R.string.msg_loading_video_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_loading_video_ad)");
            editorActivity.showDelayedMessage(string);
        } else {
            editorActivity.clearPending();
        }
        return Unit.INSTANCE;
    }
}
