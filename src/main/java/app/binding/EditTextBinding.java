/*
 * Binds a screen made of a toolbar and an included search-bar layout. The constructor runs
 * mapBindings over three slots and turns slot 1, the included content view, into a
 * SearchBarBinding through bindContent. It then passes that binding and the toolbar to
 * ToolbarBinding. bindContent checks the required children before building the nested binding and
 * throws if one is absent. There are no variables, so the bind pass only clears the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class EditTextBinding extends ToolbarBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_view, 1);
        sparseIntArray.put(R.id.toolbar, 2);
    }

    public EditTextBinding(DataBindingComponent mapBindings, View root) {
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 3, null, viewsWithIds));
    }

    private EditTextBinding(DataBindingComponent mapBindings, View root, Object[] mapBindings2) {
        // bindContent runs as an argument to super, so a missing child throws before any field or
        // tag here is set.
        super(mapBindings, root, bindContent(mapBindings2[1]), (Toolbar) mapBindings2[2]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((CoordinatorLayout) mapBindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns null when there is no content view; otherwise it returns a SearchBarBinding over the
     * included ConstraintLayout or throws a NullPointerException.
     */
    private static SearchBarBinding bindContent(Object contentView) {
        SearchBarBinding searchBarBinding;
        bind: {
            if (contentView != null) {
                View view = (View) contentView;
                // id of the first required child missing from the included layout
                int missingId = R.id.bannerAdContainerView;
                // bannerAdContainerView must exist but is not kept; only the edit text goes into
                // the nested binding.
                if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.bannerAdContainerView) != null) {
                    missingId = R.id.editText;
                    AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.editText);
                    if (editText != null) {
                        searchBarBinding = new SearchBarBinding((ConstraintLayout) view, editText);
                        break bind;
                    }
                }
                // missingId still holds the id whose check failed, so when only the edit text is
                // absent, the message names the editText resource.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // A null content view gives a null contentBinding instead of an error.
            searchBarBinding = null;
        }
        return searchBarBinding;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
