/*
 * Click listener for FontsFragment whose kind chooses the action. Kind 0 closes the search box: it
 * restores the search button, hides the search card, empties the text and hides the keyboard. Any
 * other kind applies the fragment's current font and variant, read at click time.
 */
package app.ui.fonts;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.PickerSheetBinding;

import kotlin.jvm.internal.Intrinsics;

import app.views.ViewUtils;

public final class SearchClearListener implements View.OnClickListener {
    public final int kind;
    public final FontsFragment fragment;

    public SearchClearListener(FontsFragment fontsFragment, int kind) {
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
                PickerSheetBinding pickerSheetBinding = (PickerSheetBinding) fontsFragment.getBinding();
                View searchButton = pickerSheetBinding.searchButton;
                Intrinsics.checkNotNullExpressionValue(searchButton, "searchButton");
                // 0 is View.VISIBLE, and the 8 below is View.GONE, so the card stops taking layout
                // space.
                searchButton.setVisibility(0);
                View searchCardView = pickerSheetBinding.searchCardView;
                Intrinsics.checkNotNullExpressionValue(searchCardView, "searchCardView");
                searchCardView.setVisibility(8);
                AppCompatEditText appCompatEditText = pickerSheetBinding.searchEditText;
                // Emptied here, so reopening the search shows an empty field.
                appCompatEditText.setText("");
                ViewUtils.hideKeyboard(appCompatEditText);
                return;
            }
            default: {
                int initFlag = FontsFragment.INIT_FLAG;
                Intrinsics.checkNotNullParameter(fontsFragment, "this$0");
                fontsFragment.applyFont(fontsFragment.currentFont, fontsFragment.currentVariant);
                return;
            }
        }
    }
}
