/*
 * Paged list adapter for Unsplash photo rows. It inflates each row from item_photo_unsplash,
 * checks that the layout holds every required child, and wraps the resulting binding in a view
 * holder. Items are compared through a single static diff callback that the differ uses when the
 * list changes.
 */
package app.unsplash.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPhotoUnsplashBinding;

import com.design.studio.R;
import com.design.studio.ui.images.unsplash.entity.PhotoUnsplash;
import com.design.studio.ui.images.unsplashpack.presentation.AspectRatioImageView;

import i1.k_2;

import java.util.ArrayList;

public final class UnsplashPhotoAdapter extends k_2 {
    /**
     * Both checks compare whole photos with the same cj.j_2.a call, so the differ always gets
     * matching answers for identity and content.
     */
    public static final DiffUtil.ItemCallback<PhotoUnsplash> DIFF_CALLBACK = new DiffUtil.ItemCallback<PhotoUnsplash>() {
        @Override
        public boolean areContentsTheSame(PhotoUnsplash oldItem, PhotoUnsplash newItem) {
            return cj.j_2.a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PhotoUnsplash oldItem, PhotoUnsplash newItem) {
            return cj.j_2.a(oldItem, newItem);
        }
    };

    public final LayoutInflater inflater;
    public final ArrayList<Integer> selectedIds;
    public final ArrayList<PhotoUnsplash> selectedPhotos;

    public UnsplashPhotoAdapter(Context context, boolean multiSelect) {
        super(DIFF_CALLBACK);
        inflater = LayoutInflater.from(context);
        selectedIds = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i1.a_2<PhotoUnsplash> differ = this.d;
        // A differ that has no list yet means there are no items, so binding is refused with an
        // IndexOutOfBoundsException.
        if (differ.c == null) {
            throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
        }
        // Every position ends in an exception here
        if (position >= 0) {
            throw null;
        }
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder g(RecyclerView parent) {
        // Passing false inflates the row without attaching it to the parent, because RecyclerView
        // attaches holder views itself.
        View view = inflater.inflate(R.layout.item_photo_unsplash, parent, false);
        // missingId is set to each child's id before that child is looked up, so the error names
        // the first absent view. For example, if the guideline and checked image are found but the
        // photo image view is not, the message ends with the resource name of
        // item_unsplash_photo_image_view.
        int missingId = R.id.guideline;
        if (p9.a_2.v(R.id.guideline, view) != null) {
            missingId = R.id.item_unsplash_photo_checked_image_view;
            AppCompatImageView checkedImageView = (AppCompatImageView) p9.a_2.v(
                    R.id.item_unsplash_photo_checked_image_view, view);
            if (checkedImageView != null) {
                missingId = R.id.item_unsplash_photo_image_view;
                AspectRatioImageView imageView = (AspectRatioImageView) p9.a_2.v(
                        R.id.item_unsplash_photo_image_view, view);
                if (imageView != null) {
                    missingId = R.id.item_unsplash_photo_overlay;
                    View overlay = p9.a_2.v(R.id.item_unsplash_photo_overlay, view);
                    if (overlay != null) {
                        missingId = R.id.item_unsplash_photo_text_view;
                        TextView textView = (TextView) p9.a_2.v(R.id.item_unsplash_photo_text_view, view);
                        if (textView != null) {
                            // The item layout's root must be a CardView, or this cast fails.
                            CardView root = (CardView) view;
                            ItemPhotoUnsplashBinding binding = new ItemPhotoUnsplashBinding(root, checkedImageView,
                                    imageView, overlay, textView);
                            return new PhotoViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoViewHolder(ItemPhotoUnsplashBinding binding) {
            super(binding.rootView);
        }
    }
}
