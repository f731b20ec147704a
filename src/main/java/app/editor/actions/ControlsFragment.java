/*
 * Base fragment for editor control panels. A subclass supplies feature entries, which are shown in
 * a snapping horizontal picker; snapping to an entry opens that feature's fragment in the frame
 * container. Selection changes go through selectIndex, which pushes to UndoRedoHistory an undo
 * action that restores the earlier index. A color picker in the same layout is shown through
 * ShadeCallback and forwards live colors to the onColorChanged hook.
 */
package app.editor.actions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.ColorPickerBinding2;
import app.util.ToastUtils;
import app.editor.tools.ShadeCallback;
import app.extensions.ViewFinder;
import history.UndoRedoHistory;
import app.ui.features.FeatureAdapter;
import app.ui.helpers.ViewExtensionsKt;
import app.ui.picker.PickerClickListener;
import executors.AppExecutors;

import com.android.kit.colorpicker.CompatColorPicker;
import com.design.studio.R;
import com.design.studio.model.Feature;
import com.design.studio.ui.editor.EditorViewModel;
import com.oblemex.PickerRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public abstract class ControlsFragment<T> extends BaseFragment implements ShadeCallback {
    public static final int initialIndex;
    public T controller;
    public Fragment currentFragment;
    public AppExecutors appExecutors;
    public FeatureAdapter adapter;

    /**
     * The EditorViewModel is looked up in the host activity's ViewModelStore with the activity's
     * default factory, so it is scoped to the activity rather than to this fragment.
     */
    public final ViewModelLazy viewModel2;
    public int selectedIndex;
    /**
     * When true, a snap in the picker also selects that position; the undo action clears it, and
     * selectIndex sets it back at its end.
     */
    public boolean autoScrollEnabled;

    /**
     * showFeatureFragment calls this again and indexes it by picker position, so it must return
     * entries in the order submitted to the adapter.
     */
    public abstract ArrayList<Feature> getFeatures();

    /** The controller under the name the text features read it by (TextFeatureProvider). */
    public final T getListener() {
        return controller;
    }

    public ControlsFragment() {
        viewModel2 = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EditorViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this)
        );
        autoScrollEnabled = true;

    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        adapter = new FeatureAdapter(appExecutors);
        adapter.submitList(getFeatures());
        ((ColorPickerBinding2) getBinding()).pickerView.setAdapter(adapter);
        PickerRecyclerView pickerRecyclerView = ((ColorPickerBinding2) getBinding()).pickerView;
        Intrinsics.checkNotNullExpressionValue(pickerRecyclerView, "binding.pickerRecyclerView");
        int gridSpacing = (int) getResources().getDimension(R.dimen.grid_spacing);
        Context context = getContext();
        // Padding that lets the first and last items reach the center of the screen.
        int padding = (context != null ? context.getResources().getDisplayMetrics().widthPixels / 2 : gridSpacing)
                - gridSpacing / 2
                - (int) getResources().getDimension(R.dimen.bottom_bar_item_width) / 2;
        // If the screen is 1080 px wide, the grid spacing is 16 px and the item width is 64 px,
        // each side gets 540 − 8 − 32 = 500 px. Without a context, the spacing itself replaces the
        // half width.
        pickerRecyclerView.setPadding(padding, 0, padding, 0);
        pickerRecyclerView.setItemSpacing(gridSpacing);
        ((ColorPickerBinding2) getBinding()).pickerView.onItemSnapped = o -> {
            // Runs when the picker settles on a position. The position is selected and recorded
            // only while autoScrollEnabled is true, but its feature fragment is shown either way.
            int i = ((Number) o).intValue();
            if (autoScrollEnabled) {
                selectIndex(i, true);
            }
            showFeatureFragment(this, i);
            return Unit.INSTANCE;
        };

        // A feature fragment chosen before the view was re-created is put back into the frame
        // container.
        if (currentFragment != null) {
            currentFragment = this.currentFragment;
            replaceFragment(R.id.frameContainer, this.currentFragment, true);
        }
        ViewFinder.postDelayed(this, 100L, () -> {
            ((ColorPickerBinding2) getBinding()).pickerView.smoothScrollToPosition(
                    selectedIndex);
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setTouchFeedback(view, true);
        ((ColorPickerBinding2) getBinding()).colorPicker.onColorChangedListener = live -> {
            onColorChanged(((Number) live).intValue());
            return Unit.INSTANCE;
        };
        // Given to the swatch's PickerClickListener with mode 0; when it runs, it hides the color
        // picker view.
        Function1 hideColorPicker = color -> {
            ((Number) color).intValue();
            final View colorPickerView = ((ColorPickerBinding2) getBinding()).colorPicker;
            Intrinsics.checkNotNullExpressionValue(colorPickerView, "binding.colorPickerView");
            colorPickerView.setVisibility(View.GONE);
            return Unit.INSTANCE;
        };
        CompatColorPicker colorPicker = ((ColorPickerBinding2) getBinding()).colorPicker;
        colorPicker.binding.swatchView.setOnClickListener(
                new PickerClickListener(0, hideColorPicker, colorPicker));
    }

    public void onColorChanged(int color) {
    }

    @Override // app.editor.tools.ShadeCallback
    public final void showColorPicker(int color, boolean showAlpha) {
        ((ColorPickerBinding2) getBinding()).colorPicker.setVisibility(View.VISIBLE);
        ((ColorPickerBinding2) getBinding()).colorPicker.setColor(color);
        ((ColorPickerBinding2) getBinding()).colorPicker.setAlphaSliderVisible(showAlpha);
    }

    /**
     * Inflates fragment_controls through data binding; getBinding is cast to ColorPickerBinding2
     * throughout, so the layout must produce that type.
     */
    @Override // app.base.BaseFragment
    public final ViewBinding onCreateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        ColorPickerBinding2 binding = (ColorPickerBinding2) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.fragment_controls, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    /**
     * Fetches the feature list again, records the entry's fragment as currentFragment and swaps it
     * into the frame container; an index outside the list throws.
     */
    public static final void showFeatureFragment(ControlsFragment frag, int index) {
        final Fragment fragment = ((Feature) frag.getFeatures().get(index)).getFragment();
        frag.currentFragment = fragment;
        frag.replaceFragment(R.id.frameContainer, fragment, true);
    }

    /**
     * Selecting 3 while 1 is selected stores 3, scrolls to it and pushes an action that clears
     * autoScrollEnabled and calls selectIndex(1, false). A call with the index already selected
     * pushes nothing.
     */
    public final void selectIndex(int index, final boolean record) {
        final int previous = selectedIndex;
        // When an undo targets the index already selected, it returns here, so autoScrollEnabled
        // stays false until a later call changes the index.
        if (previous == index) {
            return;
        }
        selectedIndex = index;
        ((ColorPickerBinding2) getBinding()).pickerView.smoothScrollToPosition(selectedIndex);
        ToastUtils.showToast(requireContext(), "record:" + index);
        // The undo action restores the previous selection without recording it again.
        UndoRedoHistory.push(record, () -> {
            autoScrollEnabled = false;
            selectIndex(previous, false);
            return Unit.INSTANCE;
        });
        autoScrollEnabled = true;
    }

    static {
        initialIndex = 0;
    }

}
