/*
 * Holds an item layout's image views and two RelativeLayouts as final fields. The constructor also
 * stores two of its arguments a second time under id-based names.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatImageView thirdImageView;

    /**
     * Views under their ids' names (item_svg): the implementation passes downloadLayout, imageView,
     * lockImageView, placeHolderImageView and rootLayout, in that order.
     */
    public final RelativeLayout downloadLayout;
    public final AppCompatImageView lockImageView;

    public PreviewBindingBase(Object _bindingComponent, View _root, RelativeLayout rootLayout, AppCompatImageView imageView, AppCompatImageView secondImageView, AppCompatImageView thirdImageView, RelativeLayout footerLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = footerLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.footerLayout = footerLayout;
        // Per that order, the rootLayout argument is the downloadLayout view and secondImageView
        // is the lockImageView view, so these two fields alias those arguments.
        this.downloadLayout = rootLayout;
        this.lockImageView = secondImageView;
    }
}
