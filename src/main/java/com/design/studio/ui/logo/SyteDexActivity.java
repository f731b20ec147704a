/*
 * Shows the logo collection screen. It inflates its layout through data binding, installs a
 * toolbar with an up button and puts a SyteDexFragment, given an orientation argument, into the
 * main container. A banner ad fragment is added only when the ad manager says ads should be shown.
 * onCreate casts the binding to ActivitySyteDexBinding, so createViewBinding must keep returning
 * that type.
 */
package com.design.studio.ui.logo;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

import k4.BannerAdFragment;

import m4.AdManager;

import n6.SyteDexFragment;
import n6.LogoSelectedCallback;

import r4.ActivitySyteDexBinding;

import s4.BaseActivity;

import w1.ViewBinding;

import y2.CoreActivity;

public final class SyteDexActivity extends BaseActivity {
    public static final int INDEX = 0;
    
    public SyteDexActivity() {
        super();
    }
    
    @Override
    public boolean hasToolbar() {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast only works because createViewBinding inflates an ActivitySyteDexBinding.
        setSupportActionBar(((ActivitySyteDexBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        CoreActivity.setupToolbar$default(this, null, 1, null);
        SyteDexFragment fragment = new SyteDexFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ORIENTATION", 1);
        fragment.setArguments(arguments);
        // The selection listener is assigned before the fragment is handed to the container.
        fragment.listener = new LogoSelectedCallback(this);
        CoreActivity.replaceFragment$default(this, R.id.fragment_container_view, fragment, false, 4, null);
        if (AdManager.INSTANCE.shouldShowAds()) {
            // The banner is placed after the main fragment, and only when ads should show.
            // Otherwise bannerAdContainerView is left as the layout defines it.
            CoreActivity.replaceFragment$default(this, R.id.bannerAdContainerView,
                    BannerAdFragment.Companion.newInstance(getString(R.string.fb_placement_non_buyer)), false, 4, null);
        }
    }
    
    @Override
    public ViewBinding createViewBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates activity_logo_collection with no parent and without attaching it.
        ActivitySyteDexBinding binding = (ActivitySyteDexBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.activity_logo_collection, null, false, null);
        return binding;
    }
}
