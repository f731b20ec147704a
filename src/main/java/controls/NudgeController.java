package controls;

import app.editor.actions.Alignment;

/**
 * Moves, turns, aligns and flips the selected sticker (the board view implements it; the nudge
 * page of each controls fragment calls it).
 */
public interface NudgeController {
    void onNudge(int dx, int dy);

    void onRotate(int degrees);

    void onAlign(Alignment data);

    void onFlip(int flip);
}
