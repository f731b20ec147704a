package defaults;

/**
 * Boxed default values.
 */
public final class Defaults {

  /**
   * Autoboxed once at class load into the shared Boolean false instance.
   */
  public static final Boolean falseValue = false;

  /** Premium content stays locked; only a test build may open it. */
  public static final boolean UNBLOCK_PREMIUM_FOR_TESTING = false;

 }
