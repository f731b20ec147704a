/*
 * Base binding for an image list item that keeps its card, image views, placeholder, progress bar
 * and zoom button layout as final fields and exposes an image model. setImage is abstract, so each
 * subclass decides how a new model reaches the views; this class only holds the views given to its
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.images.ImageModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    /**
     * Public and mutable, unlike the view fields; nothing in this class assigns it.
     */
    public ImageModel image;
    public final CardView cardView;
    public final AppCompatImageView downloadImageView;
    public final RelativeLayout placeholderLayout;
    public final AppCompatTextView placeholderText;
    public final AppCompatImageView zoomImageView;
    public final ProgressBar progressBar;
    public final RelativeLayout zoomButtonLayout;

    public ImageItemBinding(Object _bindingComponent, View _root, CardView cardView,
                            AppCompatImageView downloadImageView, RelativeLayout placeholderLayout,
                            AppCompatTextView placeholderText, AppCompatImageView zoomImageView,
                            ProgressBar progressBar, RelativeLayout zoomButtonLayout) {
        // Zero local fields: the runtime observes nothing in the model for changes.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.downloadImageView = downloadImageView;
        this.placeholderLayout = placeholderLayout;
        this.placeholderText = placeholderText;
        this.zoomImageView = zoomImageView;
        this.progressBar = progressBar;
        this.zoomButtonLayout = zoomButtonLayout;
    }

    public abstract void setImage(ImageModel image);

}
