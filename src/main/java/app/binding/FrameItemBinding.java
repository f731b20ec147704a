/*
 * Abstract base for a frame list item, holding five views passed in by a concrete binding; the 0
 * given to ViewDataBinding means no observable fields are tracked. Arguments arrive as container,
 * icon, frame, thumbnail, then titleText, which is an image view, not a text view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatImageView frame;
    public final AppCompatTextView icon;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView titleText;
    public final FrameLayout container;

    public FrameItemBinding(Object bindingComponent, View view, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        super(bindingComponent, view, 0);
        this.container = frameLayout;
        this.icon = appCompatTextView;
        this.frame = appCompatImageView;
        this.thumbnail = appCompatImageView2;
        this.titleText = appCompatImageView3;
    }
}
