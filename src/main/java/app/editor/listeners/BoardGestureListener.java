/*
 * Handles gestures on the board: a confirmed single tap selects the board frame, while a double
 * tap is only logged.
 */
package app.editor.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

import com.design.studio.view.BoardView;

public final class BoardGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final BoardView boardView;

    public BoardGestureListener(BoardView boardView) {
        this.boardView = boardView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ToastUtils.logDebug(this, "onDoubleTap :" + e.getAction());
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Returning true for the down event lets the detector keep receiving the gesture's later
        // events, which single-tap confirmation depends on.
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ToastUtils.logDebug(this, "onSingleTapConfirmed" + e.getAction());
        this.boardView.setFrameSelected(true);
        return true;
    }
}
