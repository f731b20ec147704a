package app.binding;

import android.util.SparseIntArray;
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
     * Slot 1 is the included content and slot 2 the toolbar. Slot 0 is the root, so d0 is given
     * length 3.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.ViewId.content_view, 1);
        VIEW_ID_MAP.put(R.ViewId.toolbar, 2);
    }
    @Override
    public final boolean Z() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Sets bit 0 (value 1). X ignores which bits are set and clears them all.
     */
    @Override
    public final void b0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        g0();
    }
    @Override
    public final boolean e0(Object obj, int i, int i2) {
        return false;
    }
    /**
     * Only clears the dirty bits; no view is written.
     */
    @Override
    public final void X() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    public SubscriptionBinding2(androidx.databinding.c_2 dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.d0(dataBindingComponent, root, 3, null, VIEW_ID_MAP));
    }
    /**
     * bindContentView is evaluated as a super argument, so a missing child view throws before any
     * field of this binding is set.
     */
    private SubscriptionBinding2(androidx.databinding.c_2 dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, bindContentView(bindings[1]));
        // Replaced by 1 when b0 runs last below.
        this.dirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewId.dataBinding, this);
        b0();
    }
    // Binds the included content layout; every required child view must be present.
    private static ListItemBinding bindContentView(Object content) {
        if (content == null) {
            return null;
        }
        View contentView = (View) content;
        int missingId;
        // missingId is set before each lookup, so a break reports the first id, in this order,
        // whose lookup returned null. If several views are absent, reordering these checks changes
        // which id the error names.
        missingView: {
            // Views that are checked here but not kept still count as required. Removing any of
            // them from the layout makes binding throw.
            missingId = R.ViewId.annual_discounted_price_text_view;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.annual_price_text_view;
            AppCompatTextView annualPrice = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (annualPrice == null) {
                break missingView;
            }
            missingId = R.ViewId.annual_saving_text_view;
            AppCompatTextView annualSaving = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (annualSaving == null) {
                break missingView;
            }
            missingId = R.ViewId.annual_title_text_view;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.backButton;
            AppCompatImageView backButton = (AppCompatImageView) p9.a_2.v(missingId, contentView);
            if (backButton == null) {
                break missingView;
            }
            missingId = R.ViewId.biAnnualCard;
            CardView biAnnualCard = (CardView) p9.a_2.v(missingId, contentView);
            if (biAnnualCard == null) {
                break missingView;
            }
            missingId = R.ViewId.bi_annual_discounted_price_text_view;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.bi_annual_price_text_view;
            AppCompatTextView biAnnualPrice = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (biAnnualPrice == null) {
                break missingView;
            }
            missingId = R.ViewId.bi_annual_saving_text_view;
            AppCompatTextView biAnnualSaving = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (biAnnualSaving == null) {
                break missingView;
            }
            missingId = R.ViewId.bi_annual_title_text_view;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.errorRewardTextView;
            if ((TextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.month_title_text_view;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.monthlyCard;
            CardView monthlyCard = (CardView) p9.a_2.v(missingId, contentView);
            if (monthlyCard == null) {
                break missingView;
            }
            missingId = R.ViewId.monthly_discounted_price_text_view;
            AppCompatTextView monthlyDiscountedPrice = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (monthlyDiscountedPrice == null) {
                break missingView;
            }
            missingId = R.ViewId.monthly_price_text_view;
            AppCompatTextView monthlyPrice = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (monthlyPrice == null) {
                break missingView;
            }
            missingId = R.ViewId.monthly_saving_text_view;
            AppCompatTextView monthlySaving = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (monthlySaving == null) {
                break missingView;
            }
            missingId = R.ViewId.pageEndGuideline;
            if ((Guideline) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.pageStartGuideline;
            if ((Guideline) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.premiumSlogan;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.premiumSloganDetail;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.purchaseButton;
            AppCompatButton purchaseButton = (AppCompatButton) p9.a_2.v(missingId, contentView);
            if (purchaseButton == null) {
                break missingView;
            }
            missingId = R.ViewId.reloadVideoButton;
            if ((AppCompatButton) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.rewardBarrier;
            if ((Barrier) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.rewardErrorViewGroup;
            if ((Group) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.rewardViewGroup;
            if ((Group) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.scrollView;
            if ((ScrollView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.textLayout;
            if ((LinearLayout) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.titleRewardTextView;
            if ((TextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.titleTextView;
            if ((TextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.videoProgressBar;
            if ((ProgressBar) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.weeklyCard;
            CardView weeklyCard = (CardView) p9.a_2.v(missingId, contentView);
            if (weeklyCard == null) {
                break missingView;
            }
            missingId = R.ViewId.weekly_discounted_price_text_view;
            AppCompatTextView weeklyDiscountedPrice = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (weeklyDiscountedPrice == null) {
                break missingView;
            }
            missingId = R.ViewId.weekly_price_text_view;
            AppCompatTextView weeklyPrice = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (weeklyPrice == null) {
                break missingView;
            }
            missingId = R.ViewId.weekly_saving_text_view;
            AppCompatTextView weeklySaving = (AppCompatTextView) p9.a_2.v(missingId, contentView);
            if (weeklySaving == null) {
                break missingView;
            }
            missingId = R.ViewId.weekly_title_text_view;
            if ((AppCompatTextView) p9.a_2.v(missingId, contentView) == null) {
                break missingView;
            }
            missingId = R.ViewId.yearlyCard;
            CardView yearlyCard = (CardView) p9.a_2.v(missingId, contentView);
            if (yearlyCard == null) {
                break missingView;
            }
            // Arguments must match the ListItemBinding constructor's order. The call passes the
            // root plus sixteen child views, and monthly and weekly are the only discounted price
            // views among them.
            return new ListItemBinding((ConstraintLayout) contentView, annualPrice, annualSaving, backButton,
                    biAnnualCard, biAnnualPrice, biAnnualSaving, monthlyCard, monthlyDiscountedPrice,
                    monthlyPrice, monthlySaving, purchaseButton, weeklyCard, weeklyDiscountedPrice,
                    weeklyPrice, weeklySaving, yearlyCard);
        }
        // Reached only through a break. getResourceName returns the name in package:type/entry
        // form, so the message ends in "id/weeklyCard" when that view is the first one missing.
        String resourceName = contentView.getResources().getResourceName(missingId);
        // Thrown as NullPointerException carrying the fixed text followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
