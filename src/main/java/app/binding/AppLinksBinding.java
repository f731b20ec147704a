/*
 * Binds a screen whose root is a CoordinatorLayout holding a toolbar and an included content
 * layout, and turns the mapped views into typed fields. The public constructor asks
 * ViewDataBinding.mapBindings for one array of views. The private constructor casts its slots,
 * builds the content part through bindContent, passes both to ContentToolbarBinding, then tags the
 * root and marks the binding dirty. The dirty flag is the only mutable state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under a lock on this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

import androidx.viewbinding.ViewBindings;

public final class AppLinksBinding extends ContentToolbarBinding {

    /**
     * Maps layout ids to array slots for mapBindings. Slot 0 is left for the root, so
     * R.id.content_layout lands in bindings[1] and R.id.toolbar in bindings[2].
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, so the binding already reads as pending before the constructor's invalidateAll
     * sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.content_layout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public AppLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array length of 3 is the root slot plus the two ids in VIEW_IDS. Mapping once and
        // forwarding the array lets the base arguments and the root all come from the same pass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Maps the tagged views once and hands them to the base constructor.
    private AppLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Java evaluates these arguments before the base constructor runs, so a missing required
        // child in the content layout throws from bindContent before any field is assigned.
        super(bindingComponent,
                view,
                bindContent(bindings[1]),
                (Toolbar) bindings[2]);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it again
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the next executeBindings.
        this.invalidateAll();
    }

    // Binds the included content layout; fails on the first required view that is missing.
    private static AppLinksContent bindContent(Object component) {
        // A null slot means no view filled bindings[1] during mapping. The method then returns
        // null and the content field holds null instead of failing.
        if (component != null) {

            View layout = (View) component;

            // i is set to each id just before its lookup, so when a nested check fails the value
            // left in i is the id that was absent.
            int i = R.id.appFb;
            CardView appFb = (CardView) ViewBindings.findChildViewById(layout, R.id.appFb);

            // Every lookup in this chain must succeed, and the first null drops straight through
            // to the throw below.
            if (appFb != null) {

                i = R.id.appInsta;
                CardView appInsta = (CardView) ViewBindings.findChildViewById(layout, R.id.appInsta);

                if (appInsta != null) {

                    i = R.id.backButton;
                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.backButton);

                    if (backButton != null) {

                        i = R.id.bannerGuideline;
                        Guideline bannerGuideline = (Guideline) ViewBindings.findChildViewById(layout, R.id.bannerGuideline);

                        if (bannerGuideline != null) {

                            i = R.id.bannerImageView;
                            AppCompatImageView bannerImageView = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.bannerImageView);

                            if (bannerImageView != null) {

                                i = R.id.bannerTopGuideline;
                                Guideline bannerTopGuideline = (Guideline) ViewBindings.findChildViewById(layout, R.id.bannerTopGuideline);

                                if (bannerTopGuideline != null) {

                                    i = R.id.centerVerticalGuideline;
                                    Guideline centerVerticalGuideline = (Guideline) ViewBindings.findChildViewById(layout, R.id.centerVerticalGuideline);

                                    if (centerVerticalGuideline != null) {

                                        i = R.id.companyFb;
                                        CardView companyFb = (CardView) ViewBindings.findChildViewById(layout, R.id.companyFb);

                                        if (companyFb != null) {

                                            i = R.id.companyInsta;
                                            CardView companyInsta = (CardView) ViewBindings.findChildViewById(layout, R.id.companyInsta);

                                            if (companyInsta != null) {

                                                i = R.id.companyTv;
                                                AppCompatImageView companyTv = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.companyTv);

                                                if (companyTv != null) {

                                                    i = R.id.detailTextView;
                                                    AppCompatTextView detailTextView = (AppCompatTextView) ViewBindings.findChildViewById(layout, R.id.detailTextView);

                                                    if (detailTextView != null) {

                                                        i = R.id.logoImageView;
                                                        AppCompatImageView logoImageView = (AppCompatImageView) ViewBindings.findChildViewById(layout, R.id.logoImageView);

                                                        if (logoImageView != null) {

                                                            i = R.id.pageEndGuideline;
                                                            Guideline pageEndGuideline = (Guideline) ViewBindings.findChildViewById(layout, R.id.pageEndGuideline);

                                                            if (pageEndGuideline != null) {

                                                                i = R.id.pageStartGuideline;
                                                                Guideline pageStartGuideline = (Guideline) ViewBindings.findChildViewById(layout, R.id.pageStartGuideline);

                                                                if (pageStartGuideline != null) {

                                                                    // Reached only when all fourteen lookups found their
                                                                    // views; the included layout itself is cast to
                                                                    // ConstraintLayout as the content root.
                                                                    return new AppLinksContent((ConstraintLayout) layout,
                                                                            appFb, appInsta, backButton, companyFb, companyInsta);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // For example, if appFb and appInsta are found but backButton is not, i is
            // R.id.backButton and the message ends with that id's full resource name in
            // package:id/backButton form.
            throw new NullPointerException("Missing required view with ID: " + layout.getResources().getResourceName(i));
        } else {
            return null;
        }
    }

    @Override
    public final void executeBindings() {
        // No binding expressions are evaluated; the only work is clearing the dirty flag so
        // hasPendingBindings turns false.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set inside the lock, but requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        // Returning false means no field change ever triggers a rebind, as this binding observes
        // nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
