/*
 * Three-argument callback, shared through INSTANCE, that marks the newly centered view as selected
 * with a bold title and clears the selection and bold on the view that was centered before. Both
 * views must contain a TextView with the title id, or the cast fails.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import com.design.studio.R;

public final class SelectionHighlighter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function3<Integer, View, View, kotlin.Unit> {
    public static final SelectionHighlighter INSTANCE = new SelectionHighlighter();

    public SelectionHighlighter() {
        super(3);
    }

    @Override
    public final kotlin.Unit invoke(Integer num, View center, View previous) {
        ((Number) num).intValue();
        View centerView = (View) center;
        View previousView = (View) previous;
        // The centered view must not be null; the previous view may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(centerView, "centerView");
        centerView.setSelected(true);
        View findViewById = centerView.findViewById(R.id.titleTextView);
        ((TextView) findViewById).setTypeface(null, 1);

        // previous is null when nothing was centered before, such as on the first call.
        if (previousView != null) {
            previousView.setSelected(false);
            View prevText = previousView.findViewById(R.id.titleTextView);
            TextView prevTextView = (TextView) prevText;
            // Style 0, Typeface.NORMAL, removes the bold.
            prevTextView.setTypeface(null, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
