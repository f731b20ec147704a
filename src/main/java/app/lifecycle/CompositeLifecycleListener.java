/*
 * Forwards each of its three lifecycle callbacks to every Target in a weakly held set. Each loop
 * walks the ArrayList that Util.d returns for the set, calling the same-named method on each
 * target.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import c4.Target;

import f4.Util;

import app.lifecycle.LifecycleListener;

public final class CompositeLifecycleListener implements LifecycleListener {

  /**
   * Backed by a WeakHashMap, so targets drop out once nothing else holds them strongly, and adding
   * a target twice keeps one entry. The set is not synchronized.
   */
  public final Set<Target<?>> lifecycleListeners =
          Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

  @Override
  public final void a() {
    for (Target lifecycleListener : (ArrayList<Target>) Util.d(lifecycleListeners)) {
      lifecycleListener.a();
    }
  }

  @Override
  public final void e() {
    for (Target lifecycleListener : (ArrayList<Target>) Util.d(lifecycleListeners)) {
      lifecycleListener.e();
    }
  }

  @Override
  public final void onDestroy() {
    for (Target lifecycleListener : (ArrayList<Target>) Util.d(lifecycleListeners)) {
      lifecycleListener.onDestroy();
    }
  }
}
