/*
 * Listens for the keyboard's action key in the image search field and hands the field's text,
 * trimmed of surrounding spaces, to ImagesActivity.performSearch.
 */
package images;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.design.studio.ui.images.ImagesActivity;

/**
 * The keyboard's search action in the search field runs the search of ImagesActivity.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    private final ImagesActivity activity;

    public SearchActionListener(ImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done counts as search too; returning false for any other action lets the text view do
        // its usual handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            activity.performSearch(String.valueOf(view.getText()).trim());
            return true;
        }
        return false;
    }
}
