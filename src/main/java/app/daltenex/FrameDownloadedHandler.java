/*
 * One-argument Kotlin callback that forwards a downloaded frame to the fragment's downloadHandler
 * as the selected frame.
 */
package app.daltenex;

import controls.FeatureCallbacks;

import com.design.studio.ui.content.frame.model.entity.DalteNex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FrameDownloadedHandler extends Lambda implements Function1 {

   public final DalteNexFragment fragment;

   public FrameDownloadedHandler(DalteNexFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      // An argument that is not a DalteNex throws ClassCastException in this cast.
      this.invoke((DalteNex) item);
      return Unit.INSTANCE;
   }

   public final void invoke(DalteNex downloadedContent) {
      FeatureCallbacks callbacks = this.fragment.downloadHandler;
      // With no downloadHandler set, the frame is dropped silently.
      if (callbacks != null) {
         callbacks.onFrameSelected(downloadedContent);
      }
   }
}
