/*
 * Shows the logo collection screen: onCreate installs the toolbar from the binding made by
 * createBinding as the action bar with up navigation, runs the shared activity setup and places a
 * SyteDexFragment in the fragment container. The fragment gets an ORIENTATION argument of 1 and a
 * LogoPickHandler for this activity as its onUnlocked callback, and a banner ad fragment is added
 * only for non-buyers.
 */
package com.design.studio.ui.content.logo.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import ads.manager.BannerAdFragment;

import app.binding.ToolbarBinding3;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;

import extensions.ActivityExtensions;

import sytedex.BaseInjectedActivity;
import sytedex.SyteDexFragment;
import sytedex.LogoPickHandler;

import remoteconfig.RemoteConfigReader;

public final class SyteDexActivity extends BaseInjectedActivity {

   public static final int DEFAULT_POSITION = 0;

   @Override
   public final boolean isHomeEnabled() {
      return true;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The toolbar has to become the support action bar first, or getSupportActionBar would not
      // return it for the up-button setting.
      this.setSupportActionBar(((ToolbarBinding3)this.getBinding()).toolbar);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if(actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ActivityExtensions.setUpActivity(this);
      SyteDexFragment fragment = new SyteDexFragment();
      Bundle arguments = new Bundle();
      arguments.putInt("ORIENTATION", 1);
      fragment.setArguments(arguments);
      // Assigned before showFragment, so the handler is already in place when the fragment is
      // attached.
      fragment.onUnlocked = new LogoPickHandler(this);
      ActivityExtensions.showFragment(this, R.id.fragment_container_view, fragment);
      if (RemoteConfigReader.isNonBuyer()) {
         String adUnitId = this.getString(R.string.banner_ad_non_buyer);
         ActivityExtensions.showFragment(this, R.id.bannerAdContainerView, BannerAdFragment.Companion.newInstance("logo_collection", adUnitId));
      }

   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding() {
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // The cast to ToolbarBinding3 is what lets onCreate reach the toolbar field of this binding.
      ToolbarBinding3 binding = (ToolbarBinding3) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_logo_collection, null, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }
}
