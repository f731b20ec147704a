/*
 * Binds the main screen layout, mapping eleven view slots through an id table and handing six of
 * them to the parent: the blocking view, the create and draft buttons, the root card, the template
 * button and the toolbar. App bar, tabs, banner container, frame and bottom bar are mapped but not
 * passed on. No variables exist, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class MainLayoutBinding extends HomeBinding {

    /**
     * Gives each view id its fixed slot from 1 to 10; slot 0 holds the root, which is cast to the
     * card view.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.appBarLayout, 1);
        viewIdIndexMap.put(R.id.toolbar, 2);
        viewIdIndexMap.put(R.id.tabs, 3);
        viewIdIndexMap.put(R.id.bannerAdContainerView, 4);
        viewIdIndexMap.put(R.id.frameLayout, 5);
        viewIdIndexMap.put(R.id.bottomBar, 6);
        viewIdIndexMap.put(R.id.templateButton, 7);
        viewIdIndexMap.put(R.id.createNewButton, 8);
        viewIdIndexMap.put(R.id.draftButton, 9);
        viewIdIndexMap.put(R.id.blockingView, 10);
    }

    public long mDirtyFlags = -1;

    public MainLayoutBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private MainLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (View) bindings[10],
                (AppCompatButton) bindings[8],
                (LinearLayout) bindings[9],
                (CardView) bindings[0],
                (LinearLayout) bindings[7],
                (Toolbar) bindings[2]);
        // Clears the mapping tag on the root card; the other views were located through the id
        // table.
        cardView.setTag(null);
        // Lets the data binding utility find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
