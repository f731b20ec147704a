/*
 * A screen that edits one text string and returns it to the caller. It reads "editing.text",
 * "editing.isNew" and "editing.font" from the launching intent. The text is placed in the input
 * with the cursor at the end, and the font's typeface is applied whenever requestFont calls back.
 * A banner ad is shown at the bottom. Pressing done trims the input and shows an alert if nothing
 * is left. Otherwise it returns RESULT_OK with the trimmed text and the unchanged isNew flag, then
 * finishes. closeScreen finishes without a result and records a back event.
 */
package com.design.studio.ui.edittext;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ads.manager.BannerAdFragment;

import app.analytics.AnalyticsComposite;

import app.binding.ToolbarBinding;

import app.editor.HiltEditorActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.design.studio.R;
import com.design.studio.model.google.FontGoogle;

import extensions.ActivityExtensions;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class EditTextActivity extends HiltEditorActivity {

    public static final int initialSelection = 0;
    /**
     * Read from the launching intent in onCreate and handed back unchanged in the result, so the
     * caller can tell a new text from an edit.
     */
    public boolean isNew;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int marker = ToolbarBinding.DEFAULT_FLAGS;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ToolbarBinding binding = new app.binding.EditTextBinding(component, layoutInflater.inflate(R.layout.activity_edit_text, null,
                false));
        return binding;
    }

    @Override
    public final void closeScreen() {
        // Finishes before tracking, so the back event is recorded even though no result was set.
        finish();
        AnalyticsComposite.INSTANCE.trackBack();
    }

    public final AppCompatEditText getEditText() {
        // The editable field is the searchInput view inside the included content layout.
        AppCompatEditText appCompatEditText = ((ToolbarBinding) getBinding()).contentBinding.searchInput;
        return appCompatEditText;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar(((ToolbarBinding) getBinding()).toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        int selection = 0;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityExtensions.configureActivity(this);
        setTitle(getString(R.string.title_activity_edit_text));
        // Defaults to false when the caller sends no flag.
        this.isNew = getIntent().getBooleanExtra("editing.isNew", false);
        String stringExtra = getIntent().getStringExtra("editing.text");
        // Without a text extra, the input keeps whatever the layout starts with.
        if (stringExtra != null) {
            getEditText().setText(stringExtra);
            EditText editText = getEditText();
            CharSequence text = getEditText().getText();
            if (text != null) {
                // Puts the cursor after the last character; for example "Hello" gives 5. The
                // position stays 0 if getText returns null.
                selection = text.length();
            }
            editText.setSelection(selection);
        }
        Intent intent = getIntent();
        FontGoogle fontGoogle = null;
        // API 33 and later use the typed overload. Older versions use the untyped getter plus an
        // instanceof check, so an extra of another type leaves fontGoogle null instead of
        // throwing.
        if (Build.VERSION.SDK_INT >= 33) {
            fontGoogle = intent.getParcelableExtra("editing.font", FontGoogle.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("editing.font");
            if (parcelableExtra instanceof FontGoogle) {
                fontGoogle = (FontGoogle) parcelableExtra;
            }
        }
        FontGoogle fontGoogle2 = (FontGoogle) fontGoogle;
        if (fontGoogle2 != null) {
            // Applies the loaded typeface to the edit text
            final class ApplyTypeface extends Lambda implements Function1 {
                public ApplyTypeface() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Typeface typeface = (Typeface) o;
                    int initial = EditTextActivity.initialSelection;
                    EditTextActivity.this.getEditText().setTypeface(typeface);
                    return Unit.INSTANCE;
                }
            }
            // The typeface is set only when the font request calls back, so the text may show in
            // the default face until then.
            fontGoogle2.requestFont(new ApplyTypeface());
        }
        int initialValue = BannerAdFragment.INITIAL_VALUE;
        // Places the banner fragment in bannerAdContainerView, with the placement name
        // "edit_text_activity" and the ad unit string resource.
        ActivityExtensions.replaceFragment(this, R.id.bannerAdContainerView, BannerAdFragment.Companion.newInstance("edit_text_activity", getString(R.string.banner_ad_text_editor)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // Mutating first gives this icon its own drawable state, so the tint does not
                // spread to other users of the same drawable.
                icon.mutate();
                androidx.core.graphics.drawable.DrawableCompat.setTint(icon, androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z;
        if (menuItem.getItemId() == R.id.action_done) {
            // Trimming means "  hi  " is returned as "hi", and input made only of spaces counts as
            // empty.
            String obj = StringsKt.trim((CharSequence) String.valueOf(getEditText().getText())).toString();
            Intent intent = new Intent();
            if (obj.length() == 0) {
                String string = getString(R.string.error_empty_text);
                // The screen stays open so the user can type something and press done again.
                showAlert(string);
            } else {
                intent.putExtra("editing.text", obj);
                intent.putExtra("editing.isNew", this.isNew);
                // -1 is Activity.RESULT_OK; the caller reads "editing.text" and "editing.isNew"
                // from this intent.
                setResult(-1, intent);
                finish();
            }
            // The done item counts as handled whether or not the text was accepted.
            z = true;
        } else {
            z = super.onOptionsItemSelected(menuItem);
        }
        return z;
    }

}
