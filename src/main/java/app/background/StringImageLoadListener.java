/*
 * Glide listener that passes the requested model and the load's outcome to an optional
 * two-argument callback: true when the drawable is ready, false when it fails. Both handlers
 * return false, so Glide still updates the target or shows its error drawable as usual.
 */
package app.background;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;

public final class StringImageLoadListener implements RequestListener<Drawable> {

  public final Function2<String, Boolean, Unit> callback;

  public StringImageLoadListener(Function2<String, Boolean, Unit> callback) {
    this.callback = callback;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    Drawable it = (Drawable) resource;

    Function2<String, Boolean, Unit> function2 = this.callback;
    if (function2 != null) {
      // The model is passed on only when the load was requested with a String such as a path; a
      // File or resource id model arrives as null.
      function2.invoke(model instanceof String ? (String) model : null, true);
    }
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

    Function2<String, Boolean, Unit> function2 = this.callback;
    if (function2 != null) {
      function2.invoke(model instanceof String ? (String) model : null, false);
    }
    return false;
  }

}
