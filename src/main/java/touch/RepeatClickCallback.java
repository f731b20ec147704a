package touch;

import android.view.View;

/** Called once when a button is pressed and again at each repeat while it is held. */
public interface RepeatClickCallback {
    void onRepeat(View view);
}
