package app.background;

import android.graphics.drawable.Drawable;

import bj.Function2;

import com.bumptech.glide.load.engine.GlideException;

import b4.RequestListener;

import ri.Unit;

/**
 * Reports the model as a String, or null when it is not one, with true from a and false from b. A
 * null callback ignores both.
 */
public final class StringImageLoadListener implements RequestListener<Drawable> {

  public final Function2<String, Boolean, Unit> callback;

  public StringImageLoadListener(r6.b_2 callback) {
    this.callback = callback;
  }

  @Override
  public void a(Object resource, Object model) {
    Drawable it = (Drawable) resource;

    Function2<String, Boolean, Unit> function2 = this.callback;
    if (function2 != null) {
      function2.invoke(model instanceof String ? (String) model : null, true);
    }

  }

  @Override
  public void b(GlideException e, Object model) {

    Function2<String, Boolean, Unit> function2 = this.callback;
    if (function2 != null) {
      function2.invoke(model instanceof String ? (String) model : null, false);
    }

  }

}
