package screens;

import android.view.View;

import app.drafts.DraftsFragment;

import com.design.studio.ui.home.HomeActivity;

/**
 * Kind 0 is the Drafts button of the bottom bar (shows the drafts tab); kind 1 is the view that
 * covers the content while the drawer is open (a tap closes the drawer).
 */
public final class DraftBlockingClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public DraftBlockingClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.showFragment((DraftsFragment) activity.toolsFragment.getValue());
        } else {
            activity.slidingRootNav.a(0.0F, true);
        }
    }
}
