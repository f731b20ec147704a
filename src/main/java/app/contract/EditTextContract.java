/*
 * Launches the text-editing screen with a sticker's text and font, and reads back the edited text
 * as the result.
 */
package app.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.ui.edittext.EditTextActivity;

public final class EditTextContract extends androidx.activity.result.contract.ActivityResultContract<StickerTextData, String> {

    @Override
    public final Intent createIntent(android.content.Context context, StickerTextData o) {
        final StickerTextData data = (StickerTextData) o;
        Intrinsics.checkNotNullParameter(context, "context");
        int initialSelection = EditTextActivity.initialSelection;
        Intent intent = new Intent(context, EditTextActivity.class);
        // A null input sends both extras as null, so the editor starts with no text or font.
        intent.putExtra("editing.text", data != null ? data.getText() : null);
        intent.putExtra("editing.font", data != null ? data.getFont() : null);
        return intent;
    }

    @Override
    public final String parseResult(int i, Intent intent) {
        String text = null;
        // A cancelled result or one with no intent gives null; an OK result without a text extra
        // gives "No Text".
        if (i == Activity.RESULT_OK && intent != null) {
            int initialSelection = EditTextActivity.initialSelection;
            text = intent.getStringExtra("editing.text");
            if (text == null) text = "No Text";
        }
        return text;
    }
}
