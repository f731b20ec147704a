package defaults;

/**
 * Boxed default values.
 */
public final class Defaults {

  /**
   * Autoboxed once at class load into the shared Boolean false instance.
   */
  public static final Boolean falseValue = false;

 }
