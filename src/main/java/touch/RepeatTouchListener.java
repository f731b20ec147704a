/*
 * Turns a held press into repeated callback calls through one shared runnable on a main-looper
 * handler. ACTION_DOWN calls the callback at once and schedules the runnable after initialDelay;
 * each run calls the callback again and reposts itself every interval while pressedView is set.
 * ACTION_UP or ACTION_CANCEL removes the pending run and clears pressedView, so a run that still
 * fires finds null and stops the chain. Every action returns consumeTouch.
 */
package touch;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Hold-to-repeat touch listener (the nudge and rotate buttons): a press calls the callback at once,
 * then again after the config's delay and at each interval until the finger is lifted or the touch
 * is cancelled.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final RepeatClickCallback callback;
    public final RepeatConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View pressedView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Read once into a local; when it is null the run neither calls back nor reposts,
            // which is how the chain ends.
            View view = pressedView;
            if (view != null) {
                callback.onRepeat(view);
                handler.postDelayed(this, config.interval);
            }
        }
    };

    public RepeatTouchListener(RepeatClickCallback callback, RepeatConfig config) {
        this.callback = callback;
        this.config = config;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedView = view;
                view.setPressed(true);
                callback.onRepeat(view);
                // Removing first keeps a second ACTION_DOWN from starting a second chain; with
                // initialDelay 400 and interval 100 the callback runs at 0, 400, 500, 600 ms and
                // so on.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, config.initialDelay);
                return config.consumeTouch;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                pressedView = null;
                view.setPressed(false);
                // A cancelled touch clears the pressed state but is not counted as a click.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return config.consumeTouch;
            default:
                return config.consumeTouch;
        }
    }
}
