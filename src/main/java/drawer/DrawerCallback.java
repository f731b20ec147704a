package drawer;

import android.app.Activity;
import android.view.View;

import com.yarolegovich.slidingrootnav.callback.DragListener;

import com.design.studio.R;

/**
 * Follows the sliding drawer: while it is (partly) open the blocking view covers the screen's
 * content, so a tap there closes the drawer instead of reaching the content. kind says which
 * screen (0 boards, 1 home); both have a view with id blockingView.
 */
public final class DrawerCallback implements DragListener {
    public final Activity activity;
    public final int kind;

    public DrawerCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDrag(float progress) {
        View blockingView = activity.findViewById(R.id.blockingView);
        if (blockingView != null) {
            blockingView.setVisibility(progress > 0f ? View.VISIBLE : View.GONE);
        }
    }
}
