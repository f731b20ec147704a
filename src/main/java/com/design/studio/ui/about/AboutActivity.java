/*
 * Shows the about screen. createBinding inflates activity_about through data binding into a
 * ContentToolbarBinding. onCreate installs that binding's toolbar as the action bar with Up
 * enabled, then gives the back button and four social views each a click listener built from this
 * activity and an index. The Up item and onLinkClick both set result 0 (cancelled) and finish, so
 * a caller that started this screen for a result sees a cancellation either way.
 */
package com.design.studio.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.about.AboutLinkClickListener;
import app.about.FacebookClickListener;
import app.about.HiltBaseActivity;

import app.binding.ContentToolbarBinding;

import com.design.studio.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every getBinding() call here is cast to ContentToolbarBinding, so it relies on getBinding()
 * returning the object built in createBinding.
 */
public final class AboutActivity extends HiltBaseActivity {
    /**
     * Has the same value as Activity.RESULT_CANCELED, which is what setResult(0) sends back below.
     */
    public static final int resultCanceled = 0;

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int stableFlag = ContentToolbarBinding.LAYOUT_ID;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToRoot false, so the root view is not attached here.
        ContentToolbarBinding clt = (ContentToolbarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_about, null, false, null);
        // If inflate gives null, this throws NullPointerException instead of returning a null
        // binding.
        Intrinsics.checkNotNullExpressionValue(clt, "inflate(layoutInflater)");
        return clt;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar must be installed first, or getSupportActionBar has no bar to enable Up on;
        // with Up enabled, its taps arrive as android.R.id.home.
        setSupportActionBar(((ContentToolbarBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        boolean extras = getIntent().getBooleanExtra("RequestedForResult", false);
        View backButton = ((ContentToolbarBinding) getBinding()).content.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.contentLayout.backButton");
        // The index tells targets apart within one listener type: AboutLinkClickListener gets 0, 1
        // and 2 for backButton, companyInsta and appInsta, and FacebookClickListener gets 0 and 1
        // for companyFb and appFb.
        backButton.setOnClickListener(new AboutLinkClickListener(this, 0));
        View companyFb = ((ContentToolbarBinding) getBinding()).content.companyFb;
        Intrinsics.checkNotNullExpressionValue(companyFb, "binding.contentLayout.companyFb");
        companyFb.setOnClickListener(new FacebookClickListener(this, 0));
        View companyInsta = ((ContentToolbarBinding) getBinding()).content.companyInsta;
        Intrinsics.checkNotNullExpressionValue(companyInsta, "binding.contentLayout.companyInsta");
        companyInsta.setOnClickListener(new AboutLinkClickListener(this, 1));
        View callFb = ((ContentToolbarBinding) getBinding()).content.appFb;
        Intrinsics.checkNotNullExpressionValue(callFb, "binding.contentLayout.appFb");
        callFb.setOnClickListener(new FacebookClickListener(this, 1));
        View callInsta = ((ContentToolbarBinding) getBinding()).content.appInsta;
        Intrinsics.checkNotNullExpressionValue(callInsta, "binding.contentLayout.appInsta");
        callInsta.setOnClickListener(new AboutLinkClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the Up item is handled here; every other item falls through to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(0);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The content's back button (index 0) leaves like the Up button, with a cancelled result.
     */
    public final void onLinkClick(int index) {
        setResult(0);
        finish();
    }
}
