/*
 * Builds its whole look in code, with a three-state oval background and the clickable and
 * focusable flags, so it needs no drawable resource. The shorter constructors pass null attributes
 * and a zero style to the full one.
 */
package com.design.studio.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A round button: an oval that holds its icon in the middle, lighter when pressed and darker when
 * selected.
 */
public class ButtonOval extends FrameLayout {

    public ButtonOval(Context context) {
        this(context, null);
    }

    public ButtonOval(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // StateListDrawable uses the first entry whose states match. Selected is therefore checked
        // before pressed, with the empty state set last as the fallback, so a pressed, selected
        // button keeps the selected colour.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, oval(0xFF3F51B5));
        background.addState(new int[]{android.R.attr.state_pressed}, oval(0xFF9FA8DA));
        background.addState(new int[0], oval(0xFFE0E0E0));
        setBackground(background);
        // Without clickable, touch would never put the view in the pressed state, so the pressed
        // colour would not show.
        setClickable(true);
        setFocusable(true);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
