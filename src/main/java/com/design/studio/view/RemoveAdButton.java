/*
 * A FrameLayout that inflates view_remove_ad_button into itself while it is constructed, so the
 * inflated views become its children.
 */
package com.design.studio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.design.studio.R;

public final class RemoveAdButton extends FrameLayout {
    
    public RemoveAdButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.view_remove_ad_button, this);
    }
}
