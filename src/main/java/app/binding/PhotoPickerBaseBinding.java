/*
 * Base data binding for a photo list screen with a frame, a loading layout and a RecyclerView,
 * plus a static inflate entry point.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoPickerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final FrameLayout photoFrame;
    public final LinearLayout loadingLayout;
    public final RecyclerView photosRecyclerView;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    public PhotoPickerBaseBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.photoFrame = frameLayout;
        this.loadingLayout = linearLayout;
        this.photosRecyclerView = recyclerView;
    }

    /**
     * Inflates the fragment_image_search layout through DataBindingUtil and casts the result, so
     * that layout's generated binding must extend this class or the cast throws
     * ClassCastException.
     */
    public static PhotoPickerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (PhotoPickerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.design.studio.R.layout.fragment_image_search, root, attachToRoot);
    }
}
