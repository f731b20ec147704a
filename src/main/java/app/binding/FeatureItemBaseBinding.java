/*
 * Base data binding for a feature item with an image view and a title text; subclasses define how
 * setFeature applies the feature field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.model.Feature;

public abstract class FeatureItemBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public Feature feature;
    public final AppCompatImageView imageView;
    public final TextView titleText;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    public FeatureItemBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView) {
        // Zero observed local fields, as LOCAL_FIELD_COUNT states.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.titleText = textView;
    }
    public abstract void setFeature(Feature feature);
}
