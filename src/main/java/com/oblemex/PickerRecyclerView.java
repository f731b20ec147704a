/*
 * Picker list that keeps one item centered and tracks it as the selection. The constructor reads
 * item size and spacing from XML, pads both sides so edge items can reach the center, and installs
 * CenterLayoutManager plus a LinearSnapHelper. setAdapter adds a scroll listener that, on each
 * scroll, asks the snap helper for the centered view, updates selectedPosition and the selected
 * view, and fires callbacks. When scrolling stops, the listener reports the snapped position.
 * itemSize and itemSpacing both feed updatePadding, so either setter recomputes the padding.
 */
package com.oblemex;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.SpacingItemDecoration;
import com.design.studio.R;

public class PickerRecyclerView extends RecyclerView {

    /**
     * Decides which child is the centered item; the scroll listener relies on it for both the
     * selection and the snapped report.
     */
    public final androidx.recyclerview.widget.LinearSnapHelper snapHelper;

    public int itemSpacing;

    private SpacingItemDecoration spacingDecoration;

    public int itemSize;

    /**
     * Adapter position of the centered item, -1 until the first scroll finds one, so that first
     * match always counts as a change.
     */
    public int selectedPosition;

    public int stoppedPosition;

    /**
     * Child view last marked as selected, kept so the next change can clear it or pass it to
     * onItemSelectionChanged.
     */
    public View lastSelectedView;

    /**
     * Called with the new position only when the centered item changes while the last reported
     * scroll state was not idle.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelectedPositionChanged;

    /**
     * When set, receives the new position, the new centered view and the previous one, and
     * replaces the built-in setSelected toggling.
     */
    public kotlin.jvm.functions.Function3<? super Integer, ? super View, ? super View, kotlin.Unit> onItemSelectionChanged;
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemSnapped;

    public void setOnItemSnapped(kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> listener) {
        onItemSnapped = listener;
    }


    public PickerRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PickerRecyclerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.selectedPosition = -1;
        this.stoppedPosition = -1;
        this.snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PickerRecyclerView);
            // Size is applied first, so its padding uses a spacing of 0; setItemSpacing on the
            // next line recomputes the padding with both values.
            setItemSize(obtainStyledAttributes.getDimensionPixelSize(0, getResources().getDimensionPixelSize(com.design.studio.R.dimen.default_item_size)));
            setItemSpacing(obtainStyledAttributes.getDimensionPixelSize(1, getResources().getDimensionPixelSize(com.design.studio.R.dimen.default_space)));
            obtainStyledAttributes.recycle();
        }
        // Orientation comes from the same XML attributes, with no default style or style resource.
        int orientation = RecyclerView.LayoutManager.getProperties(context, attributeSet, 0, 0).orientation;
        // Lets items draw inside the padding, so the neighbours of the centered item stay visible
        // out to the edges.
        setClipToPadding(false);
        setLayoutManager(new CenterLayoutManager(orientation));
        this.snapHelper.attachToRecyclerView(this);
    }

    public final int getItemSize() {
        return this.itemSize;
    }

    public final int getItemSpacing() {
        return this.itemSpacing;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final int getStoppedPosition() {
        return this.stoppedPosition;
    }

    // Pads both sides so the first and last items can be scrolled to the center.
    public final void updatePadding(int i) {
        int i2;
        Context context = getContext();
        if (context != null) {
            Resources resources = context.getResources();
            i2 = resources.getDisplayMetrics().widthPixels / 2;
        } else {
            // Without a context, the spacing is used as the half width.
            i2 = this.itemSpacing;
        }
        // Example: a 1080 px wide display with spacing 16 and size 100 gives 540 - 8 - 50 = 482 px
        // on each side. The half width comes from the display, not from this view's own width.
        int i3 = (i2 - (this.itemSpacing / 2)) - (i / 2);
        setPadding(i3, 0, i3, 0);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter eVar) {
        super.setAdapter(eVar);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last state seen by onScrollStateChanged; it starts at 0 (idle), so scrolls reported
            // before any state change do not fire onSelectedPositionChanged.
            public int scrollState;

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Report the snapped item once scrolling has stopped.
                if (newState == 0) {
                    PickerRecyclerView picker = PickerRecyclerView.this;
                    RecyclerView.LayoutManager layoutManager = picker.getLayoutManager();
                    if (layoutManager != null) {
                        View snapView = picker.snapHelper.findSnapView(layoutManager);
                        if (snapView != null) {
                            int position = layoutManager.getPosition(snapView);
                            kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemSnapped = picker.onItemSnapped;
                            if (onItemSnapped != null) {
                                onItemSnapped.invoke(position);
                            }
                        }
                    }
                }
                // Stored after handling, so the following onScrolled calls can tell whether a
                // scroll is in progress.
                scrollState = newState;
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                PickerRecyclerView picker = PickerRecyclerView.this;
                RecyclerView.LayoutManager layoutManager = picker.getLayoutManager();
                if (layoutManager != null) {
                    View snapView = picker.snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int position = layoutManager.getPosition(snapView);
                        // Acts only when the centered item changes, so callbacks fire once per
                        // item crossed rather than on every pixel scrolled.
                        if (picker.getSelectedPosition() != position) {
                            picker.setSelectedPosition(position);
                            if (scrollState != 0) {
                                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSelectedPositionChanged = picker.onSelectedPositionChanged;
                                if (onSelectedPositionChanged != null) {
                                    onSelectedPositionChanged.invoke(position);
                                }
                            }
                            kotlin.jvm.functions.Function3<? super Integer, ? super View, ? super View, kotlin.Unit> onItemSelectionChanged = picker.onItemSelectionChanged;
                            if (onItemSelectionChanged == null) {
                                // Default behaviour marks the new centered view as selected and
                                // clears the previous one, which is null on the first change.
                                snapView.setSelected(true);
                                View lastSelectedView = picker.lastSelectedView;
                                if (lastSelectedView != null) {
                                    lastSelectedView.setSelected(false);
                                }
                            } else {
                                onItemSelectionChanged.invoke(picker.selectedPosition, snapView, picker.lastSelectedView);
                            }
                            // Remembered after either branch, so the next change deselects this
                            // view or reports it as the previous one.
                            picker.lastSelectedView = snapView;
                        }
                    }
                }
            }
        });
    }

    public final void setItemSize(int i) {
        this.itemSize = i;
        // Padding is recomputed from the new size and the current spacing.
        updatePadding(i);
    }

    public final void setItemSpacing(int i) {
        this.itemSpacing = i;
        // A new spacing replaces the decoration of the one set before.
        if (this.spacingDecoration != null) {
            removeItemDecoration(this.spacingDecoration);
        }
        this.spacingDecoration = new SpacingItemDecoration(i);
        addItemDecoration(this.spacingDecoration);
        // Padding depends on both values, so it is recomputed with the current size.
        updatePadding(this.itemSize);
    }

    public final void setSelectedPosition(int i) {
        // Stores the value only, with no scroll or selected-state change; the listener overwrites
        // it on the next scroll that centers a different item.
        this.selectedPosition = i;
    }

    public final void setStoppedPosition(int i) {
        this.stoppedPosition = i;
    }
}
