/*
 * Hosts the frame picker: it inflates a layout with a toolbar, adds a frame fragment that reports
 * selections back here, and adds a banner ad only for non-buyers. When a frame is chosen, it is
 * returned to the caller as a Parcelable "FRAME" extra with RESULT_OK, and the activity finishes.
 */
package com.design.studio.ui.content.frame.view;

import controls.FeatureCallbacks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import extensions.ActivityExtensions;

import com.design.studio.ui.content.frame.model.entity.DalteNex;

import ads.manager.BannerAdFragment;

import app.daltenex.InjectableActivity;
import app.daltenex.DalteNexFragment;

import remoteconfig.RemoteConfigReader;

import kotlin.Unit;

import app.binding.SimpleToolbarBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Lets the user pick a stock frame and returns it to the calling activity.
 */
public final class DalteNexActivity extends InjectableActivity implements FeatureCallbacks {
    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflated layout is treated as a SimpleToolbarBinding, and onCreate depends on this
        // to reach the toolbar.
        SimpleToolbarBinding binding = (SimpleToolbarBinding) DataBindingUtil.inflate(layoutInflater, com.design.studio.R.layout.activity_stock_frame, null, false, null);
        return binding;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setting the toolbar as the action bar is what lets getSupportActionBar return the bar
        // used to show the up arrow.
        setSupportActionBar(((SimpleToolbarBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityExtensions.setUpActivity(this);
        DalteNexFragment dalteNexFragment = new DalteNexFragment();
        Bundle bundle2 = new Bundle();
        // Arguments must be set before the fragment is shown, so the "ORIENTATION" value of 1 is
        // ready when it starts.
        bundle2.putInt("ORIENTATION", 1);
        dalteNexFragment.setArguments(bundle2);
        // Registering this activity as the download handler is how a pick in the fragment reaches
        // onFrameSelected.
        dalteNexFragment.downloadHandler = this;
        ActivityExtensions.showFragment(this, com.design.studio.R.id.fragment_container_view, dalteNexFragment);
        if (RemoteConfigReader.isNonBuyer()) {
            ActivityExtensions.showFragment(this, com.design.studio.R.id.bannerAdContainerView, BannerAdFragment.newInstance("frame_collection", getString(com.design.studio.R.string.banner_ad_non_buyer)));
        }
    }

    @Override
    public final void onFrameSelected(DalteNex dalteNex) {
        Intent intent = new Intent();
        // DalteNex is Parcelable, so the caller rebuilds it, color map included, through its
        // Creator.
        intent.putExtra("FRAME", (Parcelable) dalteNex);
        Unit unit = Unit.INSTANCE;
        setResult(RESULT_OK, intent);
        finish();
    }
}
