package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

/**
 * The app's data-binding adapters: a card's ratio inside its ConstraintLayout, and images loaded
 * with Glide from a path or URL.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Gives the view the ratio "w:h" when its parent is a ConstraintLayout. */
    public static void setRatio(View view, String ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
            view.setLayoutParams(params);
        }
    }

    public static void setAspectRatio(View view, String ratio) {
        setRatio(view, ratio);
    }

    public static void bind(View view, String ratio) {
        setRatio(view, ratio);
    }

    /** Shows the image file at path (a board or content thumbnail). */
    public static void setThumbnail(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadIcon(ImageView view, String icon) {
        setImageUrl(view, icon);
    }
}
