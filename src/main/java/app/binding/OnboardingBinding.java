/*
 * Concrete binding for the onboarding screen with a CoordinatorLayout root. Ten ids are mapped,
 * and the toolbar, the back button, facebookButton and googleButton are passed to
 * BackToolbarBinding. The constructor then registers the binding on the root and requests a first
 * rebind, after which executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class OnboardingBinding extends BackToolbarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The slot numbers here are the bindings indexes read below; for example,
        // R.id.facebookButton at 9 arrives as bindings[9].
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.backButton, 2);
        VIEW_IDS.put(R.id.skipButton, 3);
        VIEW_IDS.put(R.id.leftguideline, 4);
        VIEW_IDS.put(R.id.rightguideline, 5);
        VIEW_IDS.put(R.id.titleTextView, 6);
        VIEW_IDS.put(R.id.subTitleTextView, 7);
        VIEW_IDS.put(R.id.socialLoginLayout, 8);
        VIEW_IDS.put(R.id.facebookButton, 9);
        VIEW_IDS.put(R.id.googleButton, 10);
    }

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    // Maps the tagged views once and hands them to the base constructor.
    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[2] is backButton, slots 9 and 10 are facebookButton and googleButton, and slot
        // 1 is toolbar, matching the base parameter order.
        super(bindingComponent, view,
                (AppCompatImageView) bindings[2],
                (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[10],
                (Toolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Any nonzero value, including the initial -1, reports a pending rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
