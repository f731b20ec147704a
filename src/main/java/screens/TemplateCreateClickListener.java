package screens;

import android.content.Intent;
import android.view.View;

import app.template.ui.TemplatesFragment;

import com.design.studio.ui.boards.presets.PresetsActivity;
import com.design.studio.ui.home.HomeActivity;

/**
 * Bottom bar of the home screen: kind 0 is the Templates button (shows the templates tab), kind 1
 * the Create-new button (opens the size presets to start a new board).
 */
public final class TemplateCreateClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public TemplateCreateClickListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.showFragment((TemplatesFragment) activity.homeFragment.getValue());
        } else {
            activity.startActivity(new Intent(activity, PresetsActivity.class));
        }
    }
}
