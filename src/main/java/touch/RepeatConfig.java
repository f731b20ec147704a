package touch;

/**
 * Timing of a hold-to-repeat button: the first repeat comes initialDelay ms after the press, then
 * one every interval ms; consumeTouch tells whether the touch stays with the listener.
 */
public final class RepeatConfig {
    public final long initialDelay;
    public final long interval;
    public final boolean consumeTouch;

    public RepeatConfig(long initialDelay, long interval, boolean consumeTouch) {
        this.initialDelay = initialDelay;
        this.interval = interval;
        this.consumeTouch = consumeTouch;
    }
}
