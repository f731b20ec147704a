/*
 * Hosts the text stroke settings: a two-category picker that switches between style controls and
 * an embedded color grid, width and miter seek bars, and join buttons. Every control edits the
 * single Stroke held in the stroke field and then passes it to the optional listener. When the
 * activity-scoped editor view model emits a text sticker, that sticker's stroke replaces the field
 * and the seek bars move to its values. The handler classes in this package read and write this
 * fragment's public fields directly, so those fields are the state they share.
 */
package app.editor.features;

import controls.BackgroundCallback;
import controls.StrokeListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.PickerSettingsBinding;
import app.colors.ColorsFragment;
import app.dialog.TaggedClickListener;
import app.widget.SeekBarHelper;
import app.list.CategoryItemAdapter;
import app.sticker.BaseStickerView;
import app.sticker.StickerTextView;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.model.Stroke;
import com.design.studio.ui.editor.EditorViewModel;
import com.oblemex.PickerRecyclerView;

import java.util.List;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TextStrokeFragment extends BaseFragment implements BackgroundCallback {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Receives every stroke change. If it is null, changes are only kept in the stroke field.
     */
    public StrokeListener listener;
    /**
     * The currently highlighted join button, kept so selectView can clear it when another button
     * is chosen.
     */
    public View selectedView;
    /**
     * The color grid, created once per fragment. The mode handler also calls into it.
     */
    public final ColorsFragment colorsFragment;
    public final ViewModelLazy<EditorViewModel> viewModel;
    /**
     * Starts as a default Stroke and is replaced by the selected text sticker's stroke. Every
     * handler mutates whichever object is current at the time.
     */
    public Stroke stroke;
    /**
     * Built on first use because getString needs an attached fragment. The two items make picker
     * position 0 style and position 1 color.
     */
    public final Lazy<CategoryItemAdapter> categoryAdapter;

    public TextStrokeFragment() {
        // The arguments are set before the fragment is ever added. selectionListener routes color
        // picks to onColorSelected below.
        ColorsFragment colorsFragment = new ColorsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_ENABLE_TRANSPARENT", true);
        bundle.putInt("KEY_SPAN_COUNT", 2);

        colorsFragment.setArguments(bundle);
        colorsFragment.selectionListener = this;

        this.colorsFragment = colorsFragment;

        // Scoped to the activity, as in the spacing fragment, so both fragments see the same
        // stickers LiveData when one activity hosts them.
        this.viewModel = (ViewModelLazy<EditorViewModel>) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EditorViewModel.class),
                new ActivityStoreGetter(this),
                new DefaultFactoryGetter(this)
        );

        stroke = new Stroke();

        categoryAdapter = LazyKt.lazy(new Function0<CategoryItemAdapter>() {
            @Override
            public CategoryItemAdapter invoke() {
                CategoryItemAdapter adapter = new CategoryItemAdapter();
                List<String> items = CollectionsKt.listOf(getString(R.string.category_style), getString(R.string.category_color));
                adapter.setItems(items);
                return adapter;
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Puts the color grid into colorsFrame each time the view is created.
        replaceFragment(R.id.colorsFrame, colorsFragment, false);

        PickerRecyclerView pickerRecyclerView = ((PickerSettingsBinding) getBinding()).pickerList;
        CategoryItemAdapter adapter = categoryAdapter.getValue();
        pickerRecyclerView.setAdapter(adapter);

        PickerRecyclerView selectionPicker = ((PickerSettingsBinding) getBinding()).pickerList;
        // A change of position toggles between the style panel and the slider container.
        selectionPicker.onSelectedPositionChanged = new ModeToggleHandler(this);

        // Highlights the right button as the initial choice. Only the view's selected state is set
        // here, not the stroke's join.
        selectView(((PickerSettingsBinding) getBinding()).rightButton);

        AppCompatSeekBar widthSeekBar = ((PickerSettingsBinding) getBinding()).widthSeekBar;
        Intrinsics.checkNotNullExpressionValue(widthSeekBar, "binding.widthSeekBar");
        // Both seek bar handlers receive the progress and a from-user flag, and they act only on
        // moves made by the user.
        SeekBarHelper.attach(widthSeekBar, new WidthChangeHandler(this));

        AppCompatSeekBar miterSeekBar = ((PickerSettingsBinding) getBinding()).miterSeekBar;
        Intrinsics.checkNotNullExpressionValue(miterSeekBar, "binding.miterSeekBar");
        SeekBarHelper.attach(miterSeekBar, new MiterChangeHandler(this));

        ((PickerSettingsBinding) getBinding()).rightButton.setOnClickListener(
                new StrokeOptionClickListener(this, 0)
        );
        ((PickerSettingsBinding) getBinding()).leftButton.setOnClickListener(
                new TaggedClickListener(this, 11)
        );
        ((PickerSettingsBinding) getBinding()).centerButton.setOnClickListener(
                new StrokeOptionClickListener(this, 1)
        );

        // Tied to the view's lifecycle, so the handler runs only while this view exists.
        viewModel.getValue().stickers.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(new StrokeSelectionHandler(this))
        );
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, so the returned root is added by the fragment
        // machinery.
        PickerSettingsBinding inflate = DataBindingUtil.inflate(
                inflater, R.layout.fragment_text_stroke, container, false, null
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onColorSelected(Colorx color) {
        Intrinsics.checkNotNullParameter(color, "color");
        // Only the first value of the picked Colorx becomes the stroke color.
        stroke.setColor(color.getFirst());
        StrokeListener listener = this.listener;
        if (listener != null) {
            listener.onStrokeChanged(this.stroke);
        }
    }

    /**
     * Keeps at most one view selected: the previous view is deselected before the new one is
     * marked. Passing null just clears the selection.
     */
    public final void selectView(View v) {
        View selected = selectedView;
        if (selected != null) {
            selected.setSelected(false);
        }
        selectedView = v;
        if (v != null) {
            v.setSelected(true);
        }
    }

    /**
     * Loads a newly selected text sticker's stroke into the panel. Any other sticker type, or
     * null, changes nothing.
     */
    public static final class StrokeSelectionHandler
            extends Lambda<Unit>
            implements Function1<BaseStickerView, Unit> {
        public final TextStrokeFragment panel;

        public StrokeSelectionHandler(TextStrokeFragment panel) {
            super(1);
            this.panel = panel;
        }

        @Override
        public final Unit invoke(BaseStickerView it) {
            StickerTextView textView = (it instanceof StickerTextView) ? (StickerTextView) it : null;
            if (textView != null) {
                panel.stroke = textView.getStroke();

                // This is the inverse of the miter handler. With max 100, a miter of 4.0 gives
                // progress 25, and a miter of 3.0 gives 33.33, which is truncated to 33.
                int progress = (int) (((float) ((PickerSettingsBinding) panel.getBinding()).miterSeekBar.getMax()) / panel.stroke.getMiter());
                ((PickerSettingsBinding) panel.getBinding()).miterSeekBar.setProgress(progress);

                // Width is used directly as the seek bar progress, which matches how the width
                // handler stores it.
                int width = panel.stroke.getWidth();
                PickerSettingsBinding binding = (PickerSettingsBinding) panel.getBinding();
                binding.widthSeekBar.setProgress(width);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The same Observer adapter as in the spacing fragment: each emitted value goes straight to
     * the wrapped handler.
     */
    public static final class LiveDataObserver
            implements Observer,
            FunctionAdapter {

        public final Function1<?, Unit> handler;

        public LiveDataObserver(Function1<?, Unit> handler) {
            this.handler = handler;
        }

        @Override
        public final void onChanged(Object value) {
            @SuppressWarnings("unchecked")
            Function1<Object, Unit> direct = (Function1<Object, Unit>) handler;
            direct.invoke(value);
        }

        @Override
        public final boolean equals(Object o) {
            // Two wrappers around equal handlers compare equal, whatever their concrete class.
            boolean sameType = (o instanceof Observer)
                    && (o instanceof FunctionAdapter);
            if (!sameType) return false;

            Function<?> function = ((FunctionAdapter) o).getFunctionDelegate();
            return Intrinsics.areEqual(handler, function);
        }

        @Override
        public final Function1<?, Unit> getFunctionDelegate() {
            return handler;
        }

        @Override
        public final int hashCode() {
            // Hashes the handler to stay consistent with equals.
            return handler.hashCode();
        }
    }

    /**
     * Supplies the activity's ViewModelStore. It throws if the fragment is not attached when the
     * view model is first read.
     */
    public static final class ActivityStoreGetter
            extends Lambda<ViewModelStore>
            implements Function0<ViewModelStore> {

        public final Fragment fragment;

        public ActivityStoreGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class ActivityFactoryGetter
            extends Lambda<CreationExtras>
            implements Function0<CreationExtras> {

        public final Fragment fragment;

        public ActivityFactoryGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default factory used to create EditorViewModel.
     */
    public static final class DefaultFactoryGetter
            extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {

        public final Fragment fragment;

        public DefaultFactoryGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory f = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(f, "requireActivity().defaultViewModelProviderFactory");
            return f;
        }
    }
}
