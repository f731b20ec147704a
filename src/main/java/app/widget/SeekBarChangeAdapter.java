package app.widget;

import android.widget.SeekBar;

/**
 * A seek-bar listener that only needs onProgressChanged: start and stop of tracking do nothing.
 */
public abstract class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
