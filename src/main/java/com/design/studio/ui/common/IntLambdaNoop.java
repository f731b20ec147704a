/*
 * Provides one shared Kotlin one-argument function that reads its argument as a number, discards
 * it, and returns Unit.
 */
package com.design.studio.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback that accepts an int value and ignores it.
public final class IntLambdaNoop extends Lambda implements Function1 {
  public static final IntLambdaNoop INSTANCE;

  public IntLambdaNoop() {
    super(1);
  }

  static {
    INSTANCE = new IntLambdaNoop();
  }

  @Override
  public final Object invoke(Object o) {
    ((Number) o).intValue();
    // A null argument or one that is not a Number throws before Unit is returned.
    return Unit.INSTANCE;
  }
}
