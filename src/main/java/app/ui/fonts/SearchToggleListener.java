/*
 * Click listener for FontsFragment whose kind chooses the action. Kind 0 undoes
 * SearchClearListener's kind 0: it hides the search button, shows the search card, opens the
 * keyboard on the field and scrolls the font list to the selected font. Any other kind asks the
 * system to pick a file and hands the result to a FontFilePickedHandler through the fragment.
 */
package app.ui.fonts;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.PickerSheetBinding;

import kotlin.jvm.internal.Intrinsics;

import app.views.ViewUtils;

public final class SearchToggleListener implements View.OnClickListener {
    public final int kind;
    public final FontsFragment fragment;

    public SearchToggleListener(FontsFragment fontsFragment, int kind) {
        this.kind = kind;
        this.fragment = fontsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FontsFragment fontsFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initFlag = FontsFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(fontsFragment, "this$0");
                View searchButton = ((PickerSheetBinding) fontsFragment.getBinding()).searchButton;
                Intrinsics.checkNotNullExpressionValue(searchButton, "binding.searchButton");
                // 8 is View.GONE and the 0 below is View.VISIBLE, the opposite of the settings
                // SearchClearListener applies.
                searchButton.setVisibility(8);
                View searchCardView = ((PickerSheetBinding) fontsFragment.getBinding()).searchCardView;
                Intrinsics.checkNotNullExpressionValue(searchCardView, "binding.searchCardView");
                searchCardView.setVisibility(0);
                AppCompatEditText searchEditText = ((PickerSheetBinding) fontsFragment.getBinding()).searchEditText;
                Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
                ViewUtils.showKeyboard(searchEditText);
                ((PickerSheetBinding) fontsFragment.getBinding()).pickerRecyclerView.smoothScrollToPosition(fontsFragment.getSelectedIndex());
                return;
            }
            // Uses the system document picker. Passing any type with the OPENABLE category
            // offers any file that can be opened as a stream.
            default: {
                int initFlag = FontsFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(fontsFragment, "this$0");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("*/*");
                intent.addCategory("android.intent.category.OPENABLE");
                // The fragment's launchForResult receives the intent together with a handler built
                // for this fragment.
                fontsFragment.launchForResult(intent, new FontFilePickedHandler(fontsFragment));
                return;
            }
        }
    }
}
