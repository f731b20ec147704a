package app.widget;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function2;

/**
 * Hands a seek bar's progress changes (progress, fromUser) to a two-argument function; start and
 * stop of tracking do nothing.
 */
public final class SeekBarHelper {

    private SeekBarHelper() {
    }

    public static void setOnProgressChangeListener(SeekBar seekBar, final Function2<? super Integer, ? super Boolean, ?> onProgressChanged) {
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeAdapter() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                onProgressChanged.invoke(progress, fromUser);
            }
        });
    }

    public static void attach(SeekBar seekBar, Function2<? super Integer, ? super Boolean, ?> onProgressChanged) {
        setOnProgressChangeListener(seekBar, onProgressChanged);
    }
}
