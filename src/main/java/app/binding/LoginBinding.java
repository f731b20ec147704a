/*
 * Binds the login screen: a toolbar and an included form layout, with no data variables. The
 * constructor collects three slots with mapBindings. bindContent then checks that the included
 * form holds fifteen required children before wrapping its root ConstraintLayout, and the
 * constructor passes that binding and the toolbar to CardBinding. If a child is absent,
 * construction fails with an exception naming it; if the include itself is absent, the content
 * binding is null. The bind pass writes nothing and only clears the dirty bits set by
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/**
 * The content_view include (slot 1) becomes a RootConstraintBinding, and the toolbar sits in slot 2.
 */
public final class LoginBinding extends CardBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_view, 1);
        sparseIntArray.put(R.id.toolbar, 2);
    }

    public LoginBinding(DataBindingComponent mapBindings, View root) {
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 3, null, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent mapBindings, View root, Object[] mapBindings2) {
        // bindContent runs before the superclass constructor, so a missing child aborts
        // construction before the root tag is set.
        super(mapBindings, root, bindContent(mapBindings2[1]), (Toolbar) mapBindings2[2]);
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((CoordinatorLayout) mapBindings2[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Checks presence only: each found child is discarded, and RootConstraintBinding receives just
     * the root view.
     */
    private static RootConstraintBinding bindContent(Object contentView) {
        RootConstraintBinding loginFormBinding;
        bind: {
            if (contentView != null) {
                View view = (View) contentView;
                // id of the first required child missing from the included layout
                int missingId;
                // Each check records its id before breaking out on null, so check order decides
                // which missing child is reported; with both the email edit text and the title
                // absent, the email edit text id is named.
                missing: {
                    missingId = R.id.emailEditText;
                    if ((TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailEditText) == null) {
                        break missing;
                    }
                    missingId = R.id.emailInputLayout;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.emailInputLayout) == null) {
                        break missing;
                    }
                    missingId = R.id.facebookButton;
                    if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.facebookButton) == null) {
                        break missing;
                    }
                    missingId = R.id.googleButton;
                    if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.googleButton) == null) {
                        break missing;
                    }
                    missingId = R.id.leftguideline;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.leftguideline) == null) {
                        break missing;
                    }
                    missingId = R.id.nameEditText;
                    if ((TextInputEditText) ViewBindings.findChildViewById(view, R.id.nameEditText) == null) {
                        break missing;
                    }
                    missingId = R.id.nameInputLayout;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.nameInputLayout) == null) {
                        break missing;
                    }
                    missingId = R.id.passwordEditText;
                    if ((TextInputEditText) ViewBindings.findChildViewById(view, R.id.passwordEditText) == null) {
                        break missing;
                    }
                    missingId = R.id.passwordInputLayout;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.passwordInputLayout) == null) {
                        break missing;
                    }
                    missingId = R.id.rightguideline;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.rightguideline) == null) {
                        break missing;
                    }
                    missingId = R.id.signInButton;
                    if ((AppCompatButton) ViewBindings.findChildViewById(view, R.id.signInButton) == null) {
                        break missing;
                    }
                    missingId = R.id.signUpButton;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.signUpButton) == null) {
                        break missing;
                    }
                    missingId = R.id.socialLoginLayout;
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.socialLoginLayout) == null) {
                        break missing;
                    }
                    missingId = R.id.subTitleTextView;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView) == null) {
                        break missing;
                    }
                    missingId = R.id.titleTextView;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleTextView) == null) {
                        break missing;
                    }
                    // Reached only when all fifteen lookups, taken in alphabetical order of id
                    // name, have succeeded.
                    loginFormBinding = new RootConstraintBinding((ConstraintLayout) view);
                    break bind;
                }
                // getResourceName turns the numeric id into its full resource name for the
                // exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // A null content view yields a null binding without running any check.
            loginFormBinding = null;
        }
        return loginFormBinding;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing to write; clearing the bits makes hasPendingBindings return false until the next
        // invalidateAll.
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
        // Any id is accepted and its value ignored, since no step here reads a variable.
        return true;
    }
}
