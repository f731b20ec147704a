/*
 * Shape editing panel for the selected drawable sticker: three shape buttons, a snapping category
 * picker of control labels, and one visible panel at a time (shape buttons, corner radius slider,
 * stroke width slider, stroke colours, fill colours). Every edit reads the sticker data from the
 * activity-scoped EditorViewModel, changes its DrawableData and reports it through changeListener.
 * The label list is shared state: selectShape adds or removes the fill and corners labels to fit
 * the shape, and the picker's snap handler finds panels by label text. onViewCreated wires all of
 * this and selects the button for the sticker's current shape.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingListAdapter;
import app.binding.CardTextBinding;
import app.binding.ShapeEditorBinding;
import app.binding.SwitchableRootBinding;
import controls.BackgroundCallback;
import app.editor.tools.ShadeCallback;
import app.colors.ColorsFragment;
import app.dialog.TaggedClickListener;
import kotlin.collections.CollectionsKt;
import app.list.CategoryItemAdapter;
import app.radius.RadiusBinding;
import app.sticker.BaseStickerView;
import app.sticker.StickerDrawableView;
import app.sticker.collection.DrawableSelectionListener;
import app.ui.helpers.ViewExtensionsKt;
import kotlin.LazyKt;
import app.widget.SeekBarHelper;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.view.ButtonOval;
import com.design.studio.view.sticker.DrawableData;
import com.design.studio.view.sticker.StickerDrawableData;
import com.oblemex.PickerRecyclerView;

import java.util.Iterator;
import java.util.List;

/**
 * As BackgroundCallback and ShadeCallback it receives picks from both child colour grids;
 * onColorSelected and showColorPicker are those callbacks.
 */
public final class ShapeChangerFragment extends HiltBindingFragmentBase implements BackgroundCallback, ShadeCallback {

    /**
     * Mutable list of the five control labels (shape, fill, corners, stroke, stroke width). It is
     * built with getString on first access, so it needs the fragment attached to a context, and
     * selectShape edits it in place.
     */
    public final Lazy controlNames;
    /**
     * Activity-scoped EditorViewModel, created on first use from the activity's store and default
     * factory; its stickers value holds the currently selected sticker.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Receives the edited DrawableData after every change; when it is null, edits still apply to
     * the data but nobody is told.
     */
    public DrawableSelectionListener changeListener;
    /**
     * The single visible panel. showPanel hides it before showing the next one, and
     * onColorSelected reads it to choose fill or stroke.
     */
    public View currentPanel;
    /**
     * The shape button now shown as selected; selectShape deselects it before marking the new one.
     */
    public View selectedButton;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Both grids offer a transparent option in two columns and report to this fragment. Since they
     * share one callback, onColorSelected tells them apart only through currentPanel.
     */
    public final ColorsFragment strokeColorsFragment;
    public final ColorsFragment fillColorsFragment;
    /**
     * Where selectShape puts back a removed label. The defaults match the full list. onViewCreated
     * recomputes each one whose label is still in the list.
     */
    public int fillIndex = 1;
    public int cornersIndex = 2;
    /**
     * Set when selectShape gave shape 2 its default stroke width. Only while it is set does
     * choosing another shape reset the width to 0, so a stroke the drawable already had when shape
     * 2 was chosen is kept.
     */
    public boolean autoStrokeApplied;
    /**
     * Picker adapter over the control labels, built lazily from getControlNames; selectShape
     * pushes the edited list back into it with setItems.
     */
    public final Lazy controlAdapter;

    /**
     * Builds only the child grids and the lazy holders. Nothing here reads resources or views,
     * because the fragment has no context yet.
     */
    public ShapeChangerFragment() {
        ColorsFragment white = new ColorsFragment();
        Bundle strokeBundle = new Bundle();
        strokeBundle.putBoolean("KEY_ENABLE_TRANSPARENT", true);
        strokeBundle.putInt("KEY_SPAN_COUNT", 2);
        white.setArguments(strokeBundle);
        white.selectionListener = this;
        white.previewListener   = this;
        this.strokeColorsFragment = white;

        ColorsFragment fillColors = new ColorsFragment();
        Bundle fillBundle = new Bundle();
        fillBundle.putBoolean("KEY_ENABLE_TRANSPARENT", true);
        fillBundle.putInt("KEY_SPAN_COUNT", 2);
        fillColors.setArguments(fillBundle);
        fillColors.selectionListener = this;
        fillColors.previewListener   = this;
        this.fillColorsFragment = fillColors;
        
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
                EditorViewModel.class), new ViewModelStoreSupplier(this),
                new DefaultViewModelFactorySupplier(this));

        final class ControlNamesInit extends Lambda implements Function0 {
            public ControlNamesInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // This order sets the default picker order and matches the fillIndex 1 and
                // cornersIndex 2 defaults; mutableListOf lets labels be removed and re-added
                // later.
                String[] names = new String[5];
                String label = ShapeChangerFragment.this.getString(R.string.control_shape);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.control_shape)");
                names[0] = label;
                label = ShapeChangerFragment.this.getString(R.string.control_fill);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.control_fill)");
                names[1] = label;
                label = ShapeChangerFragment.this.getString(R.string.control_corners);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.control_corners)");
                names[2] = label;
                label = ShapeChangerFragment.this.getString(R.string.control_stroke);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.control_stroke)");
                names[3] = label;
                label = ShapeChangerFragment.this.getString(R.string.control_stroke_width);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.control_stroke_width)");
                names[4] = label;
                return CollectionsKt.mutableListOf(names);
            }
        }
        this.controlNames = LazyKt.lazy(new ControlNamesInit());

        final class ControlAdapterInit extends Lambda implements Function0 {
            public ControlAdapterInit() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BindingListAdapter<String, CardTextBinding> adapter = new CategoryItemAdapter();
                adapter.setItems(ShapeChangerFragment.this.getControlNames());
                return adapter;
            }
        }
        this.controlAdapter = LazyKt.lazy(new ControlAdapterInit());
    }

    /**
     * Marks the given button selected and maps it to a shape code (secondView 0, contentGroup 1,
     * anything else 2). It writes that code into the sticker's drawable and reports it, then edits
     * the labels to fit the shape and refreshes the adapter. The label edits run even when no
     * drawable sticker is selected.
     */
    public final void selectShape(View shape) {
        View previous = this.selectedButton;
        if (previous != null) {
            previous.setSelected(false);
        }

        shape.setSelected(true);
        this.selectedButton = shape;
        StickerDrawableData data = this.getStickerData();
        if (data != null) {
            DrawableData drawable = data.getDrawableData();
            if (drawable != null) {
                drawable.setShape(Intrinsics.areEqual(shape, (ButtonOval)this.getShapesBinding().secondView) ? 0 : (Intrinsics.areEqual(shape, (ButtonOval)this.getShapesBinding().contentGroup) ? 1 : 2));
                // The third shape gets a default stroke width, which is taken back once another shape is chosen
                if (drawable.getShape() == 2 && drawable.getStrokeWidth() == 0) {
                    this.autoStrokeApplied = true;
                    drawable.setStrokeWidth((int)util.DimensionsKt.toPx(1.5F));
                } else if (this.autoStrokeApplied && drawable.getShape() != 2) {
                    this.autoStrokeApplied = false;
                    drawable.setStrokeWidth(0);
                }
                // The listener is told only after both the shape and any stroke change are
                // applied, so it sees one complete update.
                DrawableSelectionListener listener = this.changeListener;
                if (listener != null) {
                    listener.onDrawableSelected(drawable);
                }
            }
        }

        String cornersLabel = this.getString(R.string.control_corners);
        Intrinsics.checkNotNullExpressionValue(cornersLabel, "getString(R.string.control_corners)");
        String fillLabel = this.getString(R.string.control_fill);
        Intrinsics.checkNotNullExpressionValue(fillLabel, "getString(R.string.control_fill)");
        // Linear scan for the corners label; it leaves the label's index in cornersPosition, or -1
        // when the label is absent.
        Iterator<String> iterator = this.getControlNames().iterator();
        int cornersPosition = 0;
        while (true) {
            if (!iterator.hasNext()) {
                cornersPosition = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next(), cornersLabel)) {
                break;
            }
            ++cornersPosition;
        }
        // Only the rectangle button offers the corners control
        if (!Intrinsics.areEqual(shape, (ButtonOval)this.getShapesBinding().contentGroup) && !Intrinsics.areEqual(shape, (ButtonOval)this.getShapesBinding().firstView)) {
            if (cornersPosition == -1) {
                // Without fill the list is one shorter before the corners slot, so the insert
                // moves back by one. Example: coming from shape 2 the list is [shape, stroke,
                // stroke width]. Corners goes in at 2-1=1, then fill is added at 1 below, which
                // restores [shape, fill, corners, stroke, stroke width].
                this.getControlNames().add(this.getControlNames().contains(fillLabel) ? this.cornersIndex : this.cornersIndex - 1, cornersLabel);
            }
        } else if (cornersPosition >= 0) {
            // This is List.remove(int), removing by position, because cornersPosition is an int.
            this.getControlNames().remove(cornersPosition);
        }

        // Scanned again after the corners edit, since an insert or removal above may have shifted
        // fill's position.
        iterator = this.getControlNames().iterator();
        int fillPosition = 0;
        while (true) {
            if (!iterator.hasNext()) {
                fillPosition = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next(), fillLabel)) {
                break;
            }
            ++fillPosition;
        }

        // The third shape has no fill control
        if (Intrinsics.areEqual(shape, (ButtonOval)this.getShapesBinding().firstView)) {
            if (fillPosition >= 0) {
                this.getControlNames().remove(fillPosition);
            }
        } else if (fillPosition == -1) {
            // With the default indices corners sits after fill, so the corners edit above does not
            // move this slot.
            this.getControlNames().add(this.fillIndex, fillLabel);
        }

        // setItems is called after every edit so the picker shows the current labels.
        CategoryItemAdapter adapter = (CategoryItemAdapter)this.controlAdapter.getValue();
        adapter.setItems(this.getControlNames());
    }

    /**
     * Keeps exactly one panel visible: the previous panel is hidden (8 is View.GONE) and the new
     * one shown (0 is View.VISIBLE). Passing the panel already shown leaves it visible, because it
     * is hidden and then shown again.
     */
    public final void showPanel(ViewGroup panel) {
        View previous = this.currentPanel;
        if (previous != null) {
            previous.setVisibility(8);
        }

        this.currentPanel = panel;
        panel.setVisibility(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.fillIndex = this.getControlNames().contains(this.getString(R.string.control_fill)) ? this.getControlNames().indexOf(this.getString(R.string.control_fill)) : this.fillIndex;
        this.cornersIndex = this.getControlNames().contains(this.getString(R.string.control_corners)) ? this.getControlNames().indexOf(this.getString(R.string.control_corners)) : this.cornersIndex;
        // The two frames filled here are the panels that the stroke and fill labels switch to.
        this.replaceChildFragment(R.id.strokeColorsFrame, this.strokeColorsFragment, false);
        this.replaceChildFragment(R.id.fillColorsFrame, this.fillColorsFragment, false);
        RadiusBinding radiusLayout = ((ShapeEditorBinding)this.getBinding()).radiusControl;
        Intrinsics.checkNotNullExpressionValue(radiusLayout, "binding.radiusLayout");
        AppCompatSeekBar radiusSeekbar = (AppCompatSeekBar)radiusLayout.seekBar;
        // The radius slider spans 0 to 250, and RadiusChangeListener uses each step directly as
        // the corner radius.
        radiusSeekbar.setMax(250);
        // The stroke width slider spans 0 to 100; its progress is stored as the stroke width
        // unchanged.
        RadiusBinding strokeWidthLayout = ((ShapeEditorBinding)this.getBinding()).strokeWidthControl;
        Intrinsics.checkNotNullExpressionValue(strokeWidthLayout, "binding.strokeWidthLayout");
        ((AppCompatSeekBar)strokeWidthLayout.seekBar).setMax(100);
        StickerDrawableData data = this.getStickerData();
        Integer currentShape = null;
        DrawableData drawable;
        if (data != null) {
            drawable = data.getDrawableData();
            if (drawable != null) {
                currentShape = drawable.getShape();
            }
        }

        // Shape code 2 maps to firstView and 1 to contentGroup; 0, any other value or no drawable
        // sticker maps to secondView. This reverses selectShape's mapping, so selecting the button
        // writes back the same code.
        ButtonOval shapeButton;
        if (currentShape != null && currentShape == 2) {
            shapeButton = (ButtonOval)this.getShapesBinding().firstView;
        } else if (currentShape != null && currentShape == 1) {
            shapeButton = (ButtonOval)this.getShapesBinding().contentGroup;
        } else {
            shapeButton = (ButtonOval)this.getShapesBinding().secondView;
        }

        Intrinsics.checkNotNullExpressionValue(shapeButton, "when (data?.drawableData\u2026.buttonRect\n            }");
        // This also trims the label list for the shape before the adapter is attached below.
        this.selectShape(shapeButton);
        LinearLayout rootLayout = ((ShapeEditorBinding)this.getBinding()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.rootLayout");
        ViewExtensionsKt.setTouchFeedback(rootLayout, true);
        ((ShapeEditorBinding)this.getBinding()).categoryPickerView.setAdapter((CategoryItemAdapter)this.controlAdapter.getValue());

        LinearLayoutCompat shapesRoot = (LinearLayoutCompat)this.getShapesBinding().rootGroup;
        Intrinsics.checkNotNullExpressionValue(shapesRoot, "shapesBinding.root");
        // The shape panel is shown first, matching the shape label at the head of the list.
        this.showPanel((ViewGroup)shapesRoot);

        // Runs when the picker snaps to an item. It closes the stroke grid's colour picker, reads
        // the label at that index from the adapter and shows the matching panel. Matching by label
        // text stays correct while selectShape adds and removes labels; an unmatched label leaves
        // the current panel showing.
        final class ControlSelectListener extends Lambda implements Function1 {
            public ControlSelectListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                final int index = ((Number)p1).intValue();
                ShapeChangerFragment.this.strokeColorsFragment.toggleColorPicker(false);
                String item = (String) ((CategoryItemAdapter)ShapeChangerFragment.this.controlAdapter.getValue()).items.get(index);
                if (Intrinsics.areEqual(item, ShapeChangerFragment.this.getString(R.string.control_shape))) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ShapeChangerFragment.this.getShapesBinding().rootGroup;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "shapesBinding.root");
                    ShapeChangerFragment.this.showPanel((ViewGroup)linearLayoutCompat);
                } else {
                    RadiusBinding radiusBinding = null;
                    if (Intrinsics.areEqual(item, ShapeChangerFragment.this.getString(R.string.control_corners))) {
                        radiusBinding = ((ShapeEditorBinding)ShapeChangerFragment.this.getBinding()).radiusControl;
                        Intrinsics.checkNotNullExpressionValue(radiusBinding, "binding.radiusLayout");
                        LinearLayout radiusRoot = (LinearLayout)radiusBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(radiusRoot, "radiusBinding.root");
                        ShapeChangerFragment.this.showPanel((ViewGroup)radiusRoot);
                    } else if (Intrinsics.areEqual(item, ShapeChangerFragment.this.getString(R.string.control_stroke_width))) {
                        radiusBinding = ((ShapeEditorBinding)ShapeChangerFragment.this.getBinding()).strokeWidthControl;
                        Intrinsics.checkNotNullExpressionValue(radiusBinding, "binding.strokeWidthLayout");
                        LinearLayout strokeRoot = (LinearLayout)radiusBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(strokeRoot, "strokeWidthLayout.root");
                        ShapeChangerFragment.this.showPanel((ViewGroup)strokeRoot);
                    } else if (Intrinsics.areEqual(item, ShapeChangerFragment.this.getString(R.string.control_stroke))) {
                        FrameLayout strokeFrame = ((ShapeEditorBinding)ShapeChangerFragment.this.getBinding()).strokeColorsFrame;
                        Intrinsics.checkNotNullExpressionValue(strokeFrame, "binding.strokeColorsFrame");
                        ShapeChangerFragment.this.showPanel((ViewGroup)strokeFrame);
                    } else if (Intrinsics.areEqual(item, ShapeChangerFragment.this.getString(R.string.control_fill))) {
                        FrameLayout fillFrame = ((ShapeEditorBinding)ShapeChangerFragment.this.getBinding()).fillColorsFrame;
                        Intrinsics.checkNotNullExpressionValue(fillFrame, "binding.fillColorsFrame");
                        ShapeChangerFragment.this.showPanel((ViewGroup)fillFrame);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ControlSelectListener selectListener = new ControlSelectListener();
        PickerRecyclerView picker = ((ShapeEditorBinding)this.getBinding()).categoryPickerView;
        picker.onItemSnapped = selectListener;
        // Writes the slider value into all eight entries of the radii array, so every corner
        // rounds alike, then reports the drawable. With no drawable sticker selected, moving the
        // slider changes nothing.
        final class RadiusChangeListener extends Lambda implements Function2 {
            public RadiusChangeListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                final int progress = ((Number)p1).intValue();
                ((Boolean)p2).booleanValue();
                StickerDrawableData stickerData = ShapeChangerFragment.this.getStickerData();
                if (stickerData != null) {
                    DrawableData drawableData = stickerData.getDrawableData();
                    if (drawableData != null) {
                        drawableData.setRadii(new float[]{(float)progress, (float)progress, (float)progress, (float)progress, (float)progress, (float)progress, (float)progress, (float)progress});
                        DrawableSelectionListener drawableListener = changeListener;
                        if (drawableListener != null) {
                            drawableListener.onDrawableSelected(drawableData);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        radiusSeekbar = (AppCompatSeekBar)((ShapeEditorBinding)this.getBinding()).radiusControl.seekBar;
        Intrinsics.checkNotNullExpressionValue(radiusSeekbar, "radiusBinding.radiusSeekBar");
        SeekBarHelper.setOnProgressChangeListener(radiusSeekbar, new RadiusChangeListener());

        // Writes the slider value straight into the drawable's stroke width and reports it. With
        // no drawable sticker selected, moving the slider changes nothing.
        final class StrokeWidthChangeListener extends Lambda implements Function2 {
            public StrokeWidthChangeListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                final int progress = ((Number)p1).intValue();
                ((Boolean)p2).booleanValue();
                StickerDrawableData stickerData = ShapeChangerFragment.this.getStickerData();
                if (stickerData != null) {
                    DrawableData drawableData = stickerData.getDrawableData();
                    if (drawableData != null) {
                        drawableData.setStrokeWidth(progress);
                        DrawableSelectionListener drawableListener = changeListener;
                        if (drawableListener != null) {
                            drawableListener.onDrawableSelected(drawableData);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        AppCompatSeekBar strokeSeekbar = (AppCompatSeekBar)((ShapeEditorBinding)this.getBinding()).strokeWidthControl.seekBar;
        Intrinsics.checkNotNullExpressionValue(strokeSeekbar, "strokeWidthLayout.radiusSeekBar");
        SeekBarHelper.setOnProgressChangeListener(strokeSeekbar, new StrokeWidthChangeListener());
        ((ButtonOval)this.getShapesBinding().secondView).setOnClickListener(new EditorClickListener2(this, 0));
        ((ButtonOval)this.getShapesBinding().contentGroup).setOnClickListener(new TaggedClickListener(this, 9));
        ((ButtonOval)this.getShapesBinding().firstView).setOnClickListener(new EditorClickListener2(this, 1));
    }

    @Override
    public void showColorPicker(int index, boolean takeAction) {
        Fragment parent = this.getParentFragment();
        ControlsFragment controls = parent instanceof ControlsFragment ? (ControlsFragment)parent : null;
        if (controls != null) {
            controls.showColorPicker(index, takeAction);
        }

    }

    @Override
    public ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        ShapeEditorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shape_changer, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    @Override
    public void onColorSelected(Colorx color) {
        Intrinsics.checkNotNullParameter(color, "color");
        StickerDrawableData data = this.getStickerData();
        if (data != null) {
            DrawableData drawable = data.getDrawableData();
            if (drawable != null) {
                if (Intrinsics.areEqual(this.currentPanel, ((ShapeEditorBinding)this.getBinding()).fillColorsFrame)) {
                    drawable.setColor(color);
                } else {
                    drawable.setStrokeColor(((Number)kotlin.collections.CollectionsKt.first(color.getCodes())).intValue());
                }

                DrawableSelectionListener listener = this.changeListener;
                if (listener != null) {
                    listener.onDrawableSelected(drawable);
                }
            }
        }

    }

    /**
     * Returns the data of the view model's current sticker only when it is a StickerDrawableView.
     * Any other sticker, or none, gives null, and every edit path then skips its change.
     */
    public final StickerDrawableData getStickerData() {
        Object current = ((EditorViewModel)this.viewModel.getValue()).stickers.getValue();
        BaseStickerView sticker = current instanceof StickerDrawableView ? (StickerDrawableView)current : null;
        return sticker != null ? (StickerDrawableData)sticker.getData() : null;
    }

    /**
     * Forces the lazy label list. It returns the same mutable instance every time, so edits made
     * through it persist for the fragment's life.
     */
    public final List<String> getControlNames() {
        return (List)this.controlNames.getValue();
    }

    /**
     * The nested binding that holds the three shape buttons and the shape panel root.
     */
    public final SwitchableRootBinding getShapesBinding() {
        SwitchableRootBinding shapesBinding = ((ShapeEditorBinding)this.getBinding()).shapeButtons;
        Intrinsics.checkNotNullExpressionValue(shapesBinding, "binding.shapesLayout");
        return shapesBinding;
    }
}
