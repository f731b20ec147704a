/*
 * Hosts the stock background picker and returns the chosen background to whoever started it.
 * onCreate reads an optional export size from the intent, builds the picker fragment with it, and
 * registers itself as the fragment's selection listener. The fragment's choice then comes back
 * through onBackgroundSelected, which stores it under the "BACKGROUND" extra and finishes. Callers
 * read that extra with IntentBackgroundReader. A skip menu item appears only when the intent sets
 * "FROM_PRESET", and a banner ad fragment is added for non-buyers.
 */
package com.design.studio.ui.editor.background.stock.view;

import selection.SelectionListener;

import ads.manager.BannerAdFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding2;
import app.hilt.GeneratedComponentActivity;

import extensions.ActivityExtensions;

import com.design.studio.R;
import com.design.studio.model.ExportSize;
import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

import remoteconfig.RemoteConfigReader;

import kotlin.Unit;

public final class StockBackgroundActivity extends GeneratedComponentActivity implements SelectionListener {
    public static final int defaultValue = 0;

    public static final class IntentBackgroundReader {
        /**
         * Reads the "BACKGROUND" extra. It uses the typed getParcelableExtra on API 33 and up, and
         * the untyped call plus an instanceof check below that. A missing intent, a missing extra
         * or a parcelable of another type gives null.
         */
        public static StockBackground getBackgroundExtra(Intent intent) {
            StockBackground stockBackground = null;
            if (intent != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    stockBackground = intent.getParcelableExtra("BACKGROUND", StockBackground.class);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("BACKGROUND");
                    stockBackground = parcelableExtra instanceof StockBackground ? (StockBackground) parcelableExtra : null;
                }
            }
            return stockBackground;
        }
    }

    @Override
    public final boolean isHomeEnabled() {
        return true;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int fieldCount = ToolbarBinding2.localFieldCount;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        ToolbarBinding2 toolbarBinding2 = (ToolbarBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_stock_background, null, false, null);
        return toolbarBinding2;
    }

    @Override
    public final void onBackgroundSelected(StockBackground stockBackground) {
        Intent intent = new Intent();
        intent.putExtra("BACKGROUND", stockBackground);
        Unit unit = Unit.INSTANCE;
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it to turn on the up arrow.
        setSupportActionBar(((ToolbarBinding2) getBinding()).toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityExtensions.configureActivity(this);
        int state = StockBackgroundFragment.DEFAULT_STATE3;
        Intent intent = getIntent();
        ExportSize exportSizeExtra = null;
        // The export size is optional. When it is null, the fragment's getExportSize falls back to
        // a default ExportSize.
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                exportSizeExtra = intent.getParcelableExtra("EXPORT_SIZE", ExportSize.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("EXPORT_SIZE");
                exportSizeExtra = parcelableExtra instanceof ExportSize ? (ExportSize) parcelableExtra : null;
            }
        }
        StockBackgroundFragment stockBackgroundFragment = StockBackgroundFragment.Factory.newInstance(exportSizeExtra);
        // The listener must be set before the fragment is attached, or a selection made in it
        // would never reach onBackgroundSelected.
        stockBackgroundFragment.setSelectionListener(this);
        ActivityExtensions.replaceFragment(this, R.id.fragment_container_view, stockBackgroundFragment);
        RemoteConfigReader reader = RemoteConfigReader.INSTANCE;
        // The banner ad container is filled only for non-buyers. For buyers it stays empty.
        if (RemoteConfigReader.isNonBuyer()) {
            int initialValue = BannerAdFragment.INITIAL_VALUE;
            ActivityExtensions.replaceFragment(this, R.id.bannerAdContainerView,
                    BannerAdFragment.Companion.newInstance("background_collection", getString(R.string.banner_ad_non_buyer)));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intent intent = getIntent();
        // With no intent or no "FROM_PRESET" extra, this counts as false and the skip item is not
        // added.
        if (intent != null ? intent.getBooleanExtra("FROM_PRESET", false) : false) {
            getMenuInflater().inflate(R.menu.menu_skip, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z10;
        // Skip finishes with -1 (RESULT_OK) via finishWithResult, not through
        // onBackgroundSelected, so no background is attached by this class. Returning true marks
        // the item as handled.
        if (menuItem.getItemId() == R.id.action_skip) {
            finishWithResult(-1);
            z10 = true;
        } else {
            z10 = super.onOptionsItemSelected(menuItem);
        }
        return z10;
    }
}
