/*
 * Glide listener that reduces a drawable load to a yes or no for an optional callback: true when
 * the resource is ready, false when loading fails. Both handlers return false, so Glide still
 * applies its normal handling, such as setting the drawable on the target or showing the error
 * drawable.
 */
package app.background;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;

public final class BooleanImageLoadListener implements RequestListener<Drawable> {

  public final Function1<Boolean, Unit> callback;

  public BooleanImageLoadListener(Function1<? super Boolean, Unit> callback) {
    // Unchecked cast away from the wildcard type; the listener only ever passes Boolean values to
    // the callback.
    this.callback = (Function1<Boolean, Unit>) callback;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    Drawable it = (Drawable) resource;

    Function1<Boolean, Unit> function1 = this.callback;
    if (function1 != null) {
      function1.invoke(true);
    }
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

    Function1<Boolean, Unit> function1 = this.callback;
    if (function1 != null) {
      function1.invoke(false);
    }
    return false;
  }

}
