/*
 * Handles the result of the stock-background activity: it reads the chosen StockBackground from
 * the result data and hands it to the fragment's stockListener. The result code is not examined; a
 * result without a background, or a fragment without a listener, ends without action.
 */
package app.editor.image;

import androidx.activity.result.ActivityResult;

import controls.PhotoPickerFragment;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StockResultCallback extends Lambda implements Function1 {
    public final ImageTypeFragment fragment;

    public StockResultCallback(ImageTypeFragment imageTypeFragment) {
        super(1);
        fragment = imageTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        StockBackground background = StockBackgroundActivity.IntentBackgroundReader.getBackgroundExtra(result.getData());
        if (background != null) {
            // Read when the result arrives, so a listener set after launch still receives it.
            PhotoPickerFragment listener = fragment.stockListener;
            if (listener != null) {
                listener.onStockBackgroundSelected(background);
            }
        }
        return Unit.INSTANCE;
    }
}
