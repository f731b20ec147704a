/*
 * Binds image items into item_photo rows, wiring click listeners on the row, the zoom button and
 * the placeholder text, and choosing which download indicator to show from the item's download
 * progress. The row and zoom listeners receive the adapter itself; onItemAction is fixed at
 * construction, while onItemSelected is assigned later and starts out null.
 */
package ui.photo.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingListAdapter;

import app.binding.ImageItemBinding;

import com.design.studio.R;

import app.dialog.ActionClickListener;
import app.dialog.ActionClickListener2;

import app.ui.features.FeatureClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.images.ImageModel;

public final class PhotoItemAdapter<P extends ImageModel> extends BindingListAdapter {
    public Function1<? super P, Unit> onItemSelected;
    public final Function2<Integer, P, Unit> onItemAction;

    @SuppressWarnings("unchecked")
    public PhotoItemAdapter(Function2<? super Integer, ? super P, Unit> onItemAction) {
        // The double cast only narrows the wildcard types; the same function object is stored.
        this.onItemAction = (Function2<Integer, P, Unit>) (Function2) onItemAction;
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object itemObject, int position) {
        ImageItemBinding binding = (ImageItemBinding) viewBinding;
        ImageModel item = (ImageModel) itemObject;
        // Listeners are recreated on every bind so each captures the current position and binding.
        binding.getRoot().setOnClickListener(new FeatureClickListener(binding, position, 8, this));
        binding.zoomButtonLayout.setOnClickListener(new ActionClickListener(2, binding, this));
        binding.placeholderText.setOnClickListener(new ActionClickListener2(item, 11));

        // Progress 0 shows the download icon, 100 hides both indicators, and any other value, such
        // as 45 or a negative number, shows the progress bar.
        switch (item.getDownloadingProgress()) {
            case 0:
                binding.downloadImageView.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                break;

            case 100:
                binding.downloadImageView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                break;

            default:
                binding.downloadImageView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
        }

        binding.setImage(item);
    }

    @Override
    public final ViewBinding createBinding(RecyclerView parent) {
        // Inflated without attaching to parent, because RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_photo,
                parent,
                false,
                null);
        return (ImageItemBinding) binding;
    }
}
