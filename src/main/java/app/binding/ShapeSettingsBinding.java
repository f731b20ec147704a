/*
 * Binds the shape settings panel: it maps eight view slots through an id table, turns the radius,
 * stroke width and alpha sublayouts into radius bindings and the shapes sublayout into a shape
 * button binding, then hands them with the plain views to the parent. The helpers are static
 * because they run inside the constructor call chain before super returns. No variables are bound,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.view.ButtonOval;
import com.oblemex.PickerRecyclerView;

import app.radius.RadiusBinding;
import androidx.viewbinding.ViewBindings;

public final class ShapeSettingsBinding extends ShapeEditorBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.shapesLayout, 1);
        viewIdIndexMap.put(R.id.radiusLayout, 2);
        viewIdIndexMap.put(R.id.alphaLayout, 3);
        viewIdIndexMap.put(R.id.strokeWidthLayout, 4);
        viewIdIndexMap.put(R.id.strokeColorsFrame, 5);
        viewIdIndexMap.put(R.id.fillColorsFrame, 6);
        viewIdIndexMap.put(R.id.categoryPickerView, 7);
    }

    public long mDirtyFlags = -1;

    public ShapeSettingsBinding(DataBindingComponent component, View root) {
        // The alpha sublayout is bound here, between mapping and the private constructor, since no
        // statement can run before super in that constructor.
        this(component, root, bindAlphaLayout(ViewDataBinding.mapBindings(component, root, 8, null, viewIdIndexMap)));
    }

    // Receives the views mapped once by the public constructor.
    private ShapeSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slot numbers: slot 2 is the
        // radius control and slot 4 the stroke width control.
        super(component, root,
                (PickerRecyclerView) bindings[7],
                (FrameLayout) bindings[6],
                bindRadiusLayout(bindings[2]),
                (LinearLayout) bindings[0],
                bindShapeButtons(bindings[1]),
                (FrameLayout) bindings[5],
                bindRadiusLayout(bindings[4]));
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // The alpha layout is bound first, but its binding is not kept.
    private static Object[] bindAlphaLayout(Object[] bindings) {
        Object alphaLayout = bindings[3];
        if (alphaLayout != null) {
            RadiusBinding.bind((View) alphaLayout);
        }
        return bindings;
    }

    /**
     * A slot is null when its id is absent from the inflated layout; that control's binding is
     * then null rather than an error.
     */
    private static RadiusBinding bindRadiusLayout(Object layout) {
        return layout != null ? RadiusBinding.bind((View) layout) : null;
    }

    private static SwitchableRootBinding bindShapeButtons(Object shapesLayout) {
        // An absent shapes layout yields a null binding, unlike an absent button inside it, which
        // throws.
        if (shapesLayout == null) {
            return null;
        }
        View shapesView = (View) shapesLayout;
        // missingId always names the next button to look up, so when a lookup fails it names that
        // button; for example, if the circle is found but the line is not, it ends as buttonLine.
        int missingId = R.id.buttonCircle;
        ButtonOval buttonCircle = (ButtonOval) ViewBindings.findChildViewById(shapesView, R.id.buttonCircle);
        if (buttonCircle != null) {
            missingId = R.id.buttonLine;
            ButtonOval buttonLine = (ButtonOval) ViewBindings.findChildViewById(shapesView, R.id.buttonLine);
            if (buttonLine != null) {
                missingId = R.id.buttonRect;
                ButtonOval buttonRect = (ButtonOval) ViewBindings.findChildViewById(shapesView, R.id.buttonRect);
                if (buttonRect != null) {
                    LinearLayoutCompat layout = (LinearLayoutCompat) shapesView;
                    return new SwitchableRootBinding(layout, buttonCircle, buttonLine, buttonRect, layout, 1);
                }
            }
        }
        String resourceName = shapesView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int what) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
