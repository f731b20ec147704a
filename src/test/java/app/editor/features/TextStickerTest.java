/*
 * Runs the round trip between the editor and its text-entry activity. The Text button starts that
 * activity, and a faked OK result adds a third sticker holding the typed text. Editing that
 * sticker starts the activity again with the current text, and its result replaces the text in
 * place without adding a sticker.
 */
package app.editor.features;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.design.studio.R;
import com.design.studio.ui.edittext.EditTextActivity;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.view.BoardView;

import app.colors.EditorPanels;
import app.sticker.StickerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Text button's text editor returns a new text sticker; editing a text sticker replaces its text. */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {

    /** What EditTextActivity returns: the typed text and the request's isNew. */
    static Intent typed(String text, Intent request) {
        // Copies isNew from the request, false when absent, so each reply matches whether its
        // request was for a new sticker or for an edit.
        return new Intent().putExtra("editing.text", text).putExtra("editing.isNew", request.getBooleanExtra("editing.isNew", false));
    }

    @Test
    public void typedTextBecomesAStickerAndAnEditReplacesIt() throws Exception {
        EditorActivity editor = EditorPanels.open();
        BoardView board = editor.getBoardView();
        editor.findViewById(R.id.textButton).performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(EditTextActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, typed("Summer sale", request));
        EditorPanels.settle();
        // The sample board holds two stickers, so the new text lands at index 2.
        assertEquals(3, board.getStickersArray().size());
        StickerTextView added = (StickerTextView) board.getStickersArray().get(2);
        assertEquals("Summer sale", added.getData().getText());

        board.focusSticker(added);
        // Calls the sticker's edit callback directly, passing the sticker itself.
        added.getEdit().invoke(added);
        Intent edit = shadowOf(editor).getNextStartedActivity();
        assertEquals("Summer sale", edit.getStringExtra("editing.text"));
        shadowOf(editor).receiveResult(edit, Activity.RESULT_OK, typed("Winter sale", edit));
        EditorPanels.settle();
        assertEquals("Winter sale", added.getData().getText());
        // The count stays at three because the edit changed the existing sticker's data.
        assertEquals(3, board.getStickersArray().size());
    }
}
