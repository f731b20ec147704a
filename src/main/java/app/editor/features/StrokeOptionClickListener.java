/*
 * Handles taps on the stroke panel's join buttons. It marks the tapped view as selected, sets the
 * stroke's join style, and shows or hides the miter controls to match. It then notifies the
 * panel's listener with the changed stroke.
 */
package app.editor.features;

import controls.StrokeListener;

import android.graphics.Paint;
import android.view.View;

import app.binding.PickerSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeOptionClickListener implements View.OnClickListener {

    /**
     * Mode 0 chooses the round join and any other value chooses the miter join. The panel wires 0
     * to its right button and 1 to its center button.
     */
    public final int mode;
    public final TextStrokeFragment panel;

    public StrokeOptionClickListener(TextStrokeFragment panel, int mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        TextStrokeFragment panel = this.panel;
        switch (mode) {
            case 0:
                //StrokeOptionRight ONCLICK
                int DEFAULT_POSITION2 = TextStrokeFragment.DEFAULT_POSITION;
                // Throws if the panel is null, before any state is changed.
                Intrinsics.checkNotNullParameter(panel, "this$0");

                panel.selectView(v);
                // A round join takes no miter limit, so after the join is set the value text and
                // the miter seek bar are given 8, which is View.GONE.
                panel.stroke.setJoin(Paint.Join.ROUND);

                ((PickerSettingsBinding) panel.getBinding()).valueText.setVisibility(8);
                ((PickerSettingsBinding) panel.getBinding()).miterSeekBar.setVisibility(8);

                StrokeListener strokeListener = panel.listener;
                if (strokeListener != null) {
                    strokeListener.onStrokeChanged(panel.stroke);
                }

                break;
            default:
                //StrokeOptionCenter ONCLICK
                int DEFAULT_POSITION1 = TextStrokeFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(panel, "this$0");

                panel.selectView(v);
                // A miter join uses the miter limit, so the value text and the seek bar are set
                // back to 0, which is View.VISIBLE.
                panel.stroke.setJoin(Paint.Join.MITER);

                ((PickerSettingsBinding) panel.getBinding()).valueText.setVisibility(0);
                ((PickerSettingsBinding) panel.getBinding()).miterSeekBar.setVisibility(0);

                StrokeListener miterListener = panel.listener;
                if (miterListener != null) {
                    miterListener.onStrokeChanged(panel.stroke);
                }

                break;
        }
    }
}
