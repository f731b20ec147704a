/*
 * Callback handed to the unlock dialog that passes the logo to the fragment's onUnlocked.
 */
package sytedex;

import com.design.studio.ui.content.logo.model.entity.StockLogo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StockLogoForwarder extends Lambda<Unit> implements Function1<StockLogo, Unit> {
   public final SyteDexFragment fragment;

   public StockLogoForwarder(SyteDexFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(StockLogo logo) {
      Intrinsics.checkNotNullParameter(logo, "it");
      // Read when invoked, not at construction, so the current callback is used; null means the
      // logo is dropped.
      Function1 callback = this.fragment.onUnlocked;
      if (callback != null) {
         callback.invoke(logo);
      }

      return Unit.INSTANCE;
   }
}
