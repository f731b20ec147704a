/*
 * Two-argument Kotlin callback given to a frame's thumbnail download. It unboxes the progress and
 * completed values and, once progress reaches 100, asks the adapter to rebind the captured
 * position.
 */
package app.daltenex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DownloadProgressListener extends Lambda implements Function2 {

   public final DalteNexAdapter adapter;

   public final int position;

   public DownloadProgressListener(DalteNexAdapter adapter, int position) {
      super(2);
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final Object invoke(Object progress, Object completed) {
      this.invoke(((Number) progress).floatValue(), ((Boolean) completed).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(float progress, boolean completed) {
      // Only progress is checked; completed is ignored.
      if (progress >= 100.0F) {
         this.adapter.notifyItemChanged(this.position);
      }
   }
}
