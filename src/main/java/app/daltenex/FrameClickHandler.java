/*
 * One-argument Kotlin callback that takes a chosen frame, asks its DalteNexFragment to make sure
 * the frame is downloaded, and passes a new FrameDownloadCallback bound to the same fragment for
 * the follow-up.
 */
package app.daltenex;

import com.design.studio.ui.content.frame.model.entity.DalteNex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FrameClickHandler extends Lambda implements Function1 {

   public final DalteNexFragment fragment;

   public FrameClickHandler(DalteNexFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      // Any argument that is not a DalteNex throws ClassCastException here.
      this.invoke((DalteNex) item);
      return Unit.INSTANCE;
   }

   public final void invoke(DalteNex frame) {
      int emptyIndex = DalteNexFragment.EMPTY_INDEX;
      DalteNexFragment fragment = this.fragment;
      fragment.ensureDownloaded(frame, new FrameDownloadCallback(fragment));
   }
}
