/*
 * Adapts an optional callback to Animation.AnimationListener. Start and repeat events are ignored,
 * and every end event runs the stored function if it is non-null.
 */
package app.background;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimationEndListener implements Animation.AnimationListener {

  public final Function0<Unit> endAction;

  public AnimationEndListener(Function0<Unit> endAction) {
    this.endAction = endAction;
  }

  @Override
  public void onAnimationRepeat(Animation animation) { }

  @Override
  public void onAnimationStart(Animation animation) { }

  @Override
  public void onAnimationEnd(Animation animation) {
    Function0<Unit> function0 = this.endAction;
    if (function0 != null) {
      function0.invoke();
    }

  }

}
