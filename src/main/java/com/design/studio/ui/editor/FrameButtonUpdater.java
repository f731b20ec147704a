/*
 * Keeps the editor's frame button in step with a list it receives: the button shows when the list
 * has items and is removed from layout when it is empty.
 */
package com.design.studio.ui.editor;

import android.view.View;

import com.design.studio.model.Board;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrameButtonUpdater extends Lambda implements Function1 {

    public final EditorActivity activity;

    public FrameButtonUpdater(EditorActivity editorActivity) {
        super(1);
        this.activity = editorActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Board board = EditorActivity.currentBoard;
        EditorActivity editorActivity = this.activity;

        View frameButton = editorActivity.getContentBinding().frameButton;

        Intrinsics.checkNotNullExpressionValue(frameButton, "contentView.frameButton");
        // A null list fails this check with an exception before the visibility is touched.
        Intrinsics.checkNotNullExpressionValue(arrayList, "it");
        // isEmpty() ^ true is just !isEmpty(). 0 is View.VISIBLE and 8 is View.GONE, so a list of
        // two frames shows the button and an empty one hides it without leaving a gap.
        frameButton.setVisibility(arrayList.isEmpty() ^ true ? 0 : 8);

        return Unit.INSTANCE;
    }
}
