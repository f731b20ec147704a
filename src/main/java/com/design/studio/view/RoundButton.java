/*
 * Builds a round button by inflating a layout that holds a scrim view and an icon, binding the
 * two, and tinting the icon from styled attributes. The constructor reads the icon drawable, its
 * padding and the tint settings once. After that, setSelected drives setIconTint, and setPadding
 * is routed to the icon rather than to the container.
 */
package com.design.studio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.design.studio.R;


import androidx.viewbinding.ViewBindings;

import app.binding.RoundButtonBinding;

public final class RoundButton extends ConstraintLayout {

    public final RoundButtonBinding binding;
    public int selectedTint, normalTint;
    public boolean useStateTint;

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, so the root can be added explicitly and then searched for
        // its required children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_button_round, this, false);
        addView(root);
        int scrim = R.id.button;
        int iconId = R.id.imageView;
        View button = ViewBindings.findChildViewById(root, scrim);
        if (button != null) {
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, iconId);
            if (iconView != null) {
                RoundButtonBinding binding = new RoundButtonBinding((ConstraintLayout) root, iconView, 1);
                this.binding = binding;
                selectedTint = ContextCompat.getColor(context, R.color.colorAccent);
                normalTint = ContextCompat.getColor(context, R.color.iconNormal);

                TypedArray attr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundButton, 0, 0);
                try {
                    iconView.setImageDrawable(attr.getDrawable(0));
                    // Falls back to the space dimension when the attribute is absent, and the same
                    // value is applied to all four sides.
                    int iconPadding = (int) attr.getDimension(1, attr.getResources().getDimension(R.dimen.space));
                    iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    selectedTint = attr.getColor(3, selectedTint);
                    useStateTint = attr.getBoolean(2, false);
                    // Runs after useStateTint is read, so the first tint already follows the
                    // current selected state.
                    setIconTint(isSelected());
                } finally {
                    attr.recycle();
                }
                return;
            }
            // Reaching here means the icon lookup failed, so the icon's ID is reported instead of
            // the scrim's.
            scrim = iconId;
        }

        String missingId = root.getResources().getResourceName(scrim);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private void setIconTint(boolean selected) {
        // When state tinting is off, the icon shows selectedTint whether or not the view is
        // selected.
        if (useStateTint) {
            ((AppCompatImageView) binding.icon).setColorFilter(selected ? selectedTint : normalTint);
        } else {
            ((AppCompatImageView) binding.icon).setColorFilter(selectedTint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setIconTint(selected);
    }

    /**
     * Padding goes only to the icon, so the container's own padding is never changed through this
     * method.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        ((AppCompatImageView) binding.icon).setPadding(left, top, right, bottom);
    }
}
