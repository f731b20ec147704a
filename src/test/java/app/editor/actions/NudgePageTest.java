/*
 * Drives the editor's sample board with real touch events to check that the Nudge page's right
 * arrow leaves a selected text sticker unflipped, while the horizontal-flip button flips it.
 */
package app.editor.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorActivity;

import app.colors.EditorPanels;
import app.sticker.BaseStickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a selected text's Nudge page a touch on the right arrow does not flip the text; the flip button does. */
@RunWith(RobolectricTestRunner.class)
public class NudgePageTest {

    /**
     * Sends a down/up pair at the view's centre, 100 ms apart, so touch listeners run as they
     * would for a tap, then settles the editor before the caller reads any state.
     */
    static void touch(View v) {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        EditorPanels.settle();
    }

    @Test
    public void flipButtonFlipsTheTextAndTheArrowDoesNot() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BaseStickerView<?> text = editor.getBoardView().getStickersArray().get(1);
        // Touching the text selects it, and that selection is what puts the Nudge page in the
        // panel cast on the next line.
        touch(text);
        View page = ((NudgeFragment) EditorPanels.panel(editor).currentFragment).getView();

        touch(page.findViewById(R.id.rightButton));
        assertFalse(text.data.isHorizontalFlip());

        page.findViewById(R.id.buttonFlipH).performClick();
        assertTrue(text.data.isHorizontalFlip());
    }
}
