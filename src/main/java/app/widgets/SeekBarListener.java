package app.widgets;

import app.editor.actions.SkewFragment;

import com.vashisthg.startpointseekbar.StartPointSeekBar;

import controls.TransformListener;

/**
 * Listener of SkewFragment's two seek bars: kind 4 is the X bar, kind 3 the Y bar. Each stores its
 * value and hands both angles to the fragment's listener.
 */
public final class SeekBarListener implements StartPointSeekBar.OnSeekBarChangeListener {
    public final SkewFragment fragment;
    public final int kind;

    public SeekBarListener(SkewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onOnSeekBarValueChange(StartPointSeekBar bar, double value) {
        if (kind == 4) {
            fragment.skewX = value;
        } else {
            fragment.skewY = value;
        }
        TransformListener listener = fragment.skewListener;
        if (listener != null) {
            listener.onAxisRotationChanged(fragment.skewX, fragment.skewY);
        }
    }
}
