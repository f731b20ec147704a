/*
 * Binds the premium purchase screen. The constructor maps three slots (the root CoordinatorLayout,
 * content_view and toolbar), turns the content view into a ListItemBinding by checking thirty-six
 * child views in a fixed order, and passes it to the superclass. A missing required child throws a
 * NullPointerException that names it, so construction fails instead of leaving fields null. No
 * variables are bound, so executeBindings only clears the single dirty flag that invalidateAll
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;

public final class SubscriptionBinding2 extends SubscriptionBaseBinding {
    public long dirtyFlags;
    /**
     * content_view and toolbar take slots 1 and 2, and the root CoordinatorLayout takes slot 0,
     * hence three slots in mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.content_view, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; hasPendingBindings reports true until executeBindings resets it
            // to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, because nothing here reads a variable.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    public SubscriptionBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, VIEW_ID_MAP));
    }
    private SubscriptionBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The content view is checked and wrapped before the superclass constructor runs, so a
        // missing child stops construction here.
        super(dataBindingComponent, root, bindContentView(bindings[1]));
        this.dirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // Binds the included content layout; every required child view must be present.
    private static ListItemBinding bindContentView(Object content) {
        // When the layout has no content_view, slot 1 is null and subscriptionPlans ends up null
        // instead of throwing.
        if (content == null) {
            return null;
        }
        View contentView = (View) content;
        // Holds the ID of the view being looked up; a failed check breaks out with it still set to
        // that view.
        int missingId;
        // Every check assigns missingId before its lookup and breaks on null, so the error names
        // the first absent view in this order. Reordering the checks changes which view is
        // reported when several are missing.
        missingView: {
            // Some lookups, like this discounted annual price, only prove that the view exists and
            // keep no reference. The annual and bi-annual discounted prices are checked but
            // dropped, while the monthly and weekly ones are kept.
            missingId = R.id.annual_discounted_price_text_view;
            // findChildViewById searches the views below contentView; a view of the wrong class
            // fails the cast with ClassCastException rather than counting as missing.
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.annual_price_text_view;
            AppCompatTextView annualPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (annualPrice == null) {
                break missingView;
            }
            missingId = R.id.annual_saving_text_view;
            AppCompatTextView annualSaving = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (annualSaving == null) {
                break missingView;
            }
            missingId = R.id.annual_title_text_view;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            // The back button is one of the sixteen views kept for ListItemBinding.
            missingId = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(contentView, missingId);
            if (backButton == null) {
                break missingView;
            }
            missingId = R.id.biAnnualCard;
            CardView biAnnualCard = (CardView) ViewBindings.findChildViewById(contentView, missingId);
            if (biAnnualCard == null) {
                break missingView;
            }
            missingId = R.id.bi_annual_discounted_price_text_view;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.bi_annual_price_text_view;
            AppCompatTextView biAnnualPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (biAnnualPrice == null) {
                break missingView;
            }
            missingId = R.id.bi_annual_saving_text_view;
            AppCompatTextView biAnnualSaving = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (biAnnualSaving == null) {
                break missingView;
            }
            missingId = R.id.bi_annual_title_text_view;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            // The reward error and title views are checked as plain TextView, so any TextView
            // subclass passes.
            missingId = R.id.errorRewardTextView;
            if ((TextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.month_title_text_view;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.monthlyCard;
            CardView monthlyCard = (CardView) ViewBindings.findChildViewById(contentView, missingId);
            if (monthlyCard == null) {
                break missingView;
            }
            missingId = R.id.monthly_discounted_price_text_view;
            AppCompatTextView monthlyDiscountedPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (monthlyDiscountedPrice == null) {
                break missingView;
            }
            missingId = R.id.monthly_price_text_view;
            AppCompatTextView monthlyPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (monthlyPrice == null) {
                break missingView;
            }
            missingId = R.id.monthly_saving_text_view;
            AppCompatTextView monthlySaving = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (monthlySaving == null) {
                break missingView;
            }
            // The guidelines, slogans, reward groups, barrier, scroll view and text layout are all
            // required even though none of them is kept.
            missingId = R.id.pageEndGuideline;
            if ((Guideline) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.pageStartGuideline;
            if ((Guideline) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.premiumSlogan;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.premiumSloganDetail;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            // The purchase button is required and passed on; the reload video button below is
            // required but not kept.
            missingId = R.id.purchaseButton;
            AppCompatButton purchaseButton = (AppCompatButton) ViewBindings.findChildViewById(contentView, missingId);
            if (purchaseButton == null) {
                break missingView;
            }
            missingId = R.id.reloadVideoButton;
            if ((AppCompatButton) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.rewardBarrier;
            if ((Barrier) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.rewardErrorViewGroup;
            if ((Group) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.rewardViewGroup;
            if ((Group) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.textLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.titleRewardTextView;
            if ((TextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.titleTextView;
            if ((TextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.videoProgressBar;
            if ((ProgressBar) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            missingId = R.id.weeklyCard;
            CardView weeklyCard = (CardView) ViewBindings.findChildViewById(contentView, missingId);
            if (weeklyCard == null) {
                break missingView;
            }
            missingId = R.id.weekly_discounted_price_text_view;
            AppCompatTextView weeklyDiscountedPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (weeklyDiscountedPrice == null) {
                break missingView;
            }
            missingId = R.id.weekly_price_text_view;
            AppCompatTextView weeklyPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (weeklyPrice == null) {
                break missingView;
            }
            missingId = R.id.weekly_saving_text_view;
            AppCompatTextView weeklySaving = (AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId);
            if (weeklySaving == null) {
                break missingView;
            }
            missingId = R.id.weekly_title_text_view;
            if ((AppCompatTextView) ViewBindings.findChildViewById(contentView, missingId) == null) {
                break missingView;
            }
            // The yearly card is the thirty-sixth and last check; reaching the return means every
            // listed view was found.
            missingId = R.id.yearlyCard;
            CardView yearlyCard = (CardView) ViewBindings.findChildViewById(contentView, missingId);
            if (yearlyCard == null) {
                break missingView;
            }
            // The sixteen kept views go to ListItemBinding in its parameter order after the root;
            // the cast requires content_view itself to be a ConstraintLayout.
            return new ListItemBinding((ConstraintLayout) contentView, annualPrice, annualSaving, backButton,
                    biAnnualCard, biAnnualPrice, biAnnualSaving, monthlyCard, monthlyDiscountedPrice,
                    monthlyPrice, monthlySaving, purchaseButton, weeklyCard, weeklyDiscountedPrice,
                    weeklyPrice, weeklySaving, yearlyCard);
        }
        // Reached only through a break; getResourceName gives the package-qualified
        // "package:type/entry" form of the missing ID for the message.
        String resourceName = contentView.getResources().getResourceName(missingId);
        // The exception propagates out of the constructor, so no binding object is produced for an
        // incomplete layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled without storing anything, and nothing here reads a
        // variable.
        return true;
    }
}
