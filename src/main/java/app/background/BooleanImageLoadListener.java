package app.background;

import android.graphics.drawable.Drawable;

import bj.Function1;

import com.bumptech.glide.load.engine.GlideException;

import b4.RequestListener;

import ri.Unit;

/**
 * Reports true from a and false from b, dropping the resource and model. A null callback makes
 * both do nothing.
 */
public final class BooleanImageLoadListener implements RequestListener<Drawable> {

  public final Function1<Boolean, Unit> callback;

  public BooleanImageLoadListener(Function1<? super Boolean, Unit> callback) {
    this.callback = (Function1<Boolean, Unit>) callback;
  }

  @Override
  public void a(Object resource, Object model) {
    Drawable it = (Drawable) resource;

    Function1<Boolean, Unit> function1 = this.callback;
    if (function1 != null) {
      function1.invoke(true);
    }

  }

  @Override
  public void b(GlideException e, Object model) {

    Function1<Boolean, Unit> function1 = this.callback;
    if (function1 != null) {
      function1.invoke(false);
    }

  }

}
