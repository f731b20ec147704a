package sytedex;

import android.content.Intent;

import com.design.studio.ui.content.logo.model.entity.StockLogo;
import com.design.studio.ui.content.logo.view.SyteDexActivity;
import com.design.studio.ui.template.soft.SoftLogoTemplatesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a tapped stock logo for one SyteDexActivity.
 */
public final class LogoPickHandler extends Lambda<Unit> implements Function1<StockLogo, Unit> {
   public final SyteDexActivity activity;

   public LogoPickHandler(SyteDexActivity activity) {
      super(1);
      this.activity = activity;
   }

   // Opens the logo templates screen for the picked logo, using the default asset folder when none was passed.
   @Override
   public Unit invoke(StockLogo logo) {
      Intrinsics.checkNotNullParameter(logo, "logo");
      SyteDexActivity activity = this.activity;
      String stringExtra = activity.getIntent().getStringExtra("ASSET_FOLDER_PATH");
      // A missing extra falls back to "template/business/logo". The resolved path is passed on so
      // the templates screen reads the same folder.
      String assetFolderPath = stringExtra == null ? "template/business/logo" : stringExtra;
      Intent intent = new Intent(activity, SoftLogoTemplatesActivity.class);
      intent.putExtra("LOGO", logo);
      intent.putExtra("ASSET_FOLDER_PATH", assetFolderPath);
      // The handler finishes this activity only when the templates screen reports success.
      activity.launchForResult(intent, new ActivityResultHandler(activity));
      return Unit.INSTANCE;
   }
}
