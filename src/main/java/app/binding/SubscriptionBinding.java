/*
 * Binds the subscription screen. The constructor maps a coordinator root, a toolbar and an
 * included content view, then turns the content view into a CardItemBinding2 before passing it to
 * the base class. bindContentView checks a fixed list of child ids one by one and keeps the price,
 * saving, card, back and purchase views for that binding, so construction fails if the layout
 * lacks any listed view. The binding has no variables; its dirty flag only records that a first
 * pass is pending, and that pass clears it.
 */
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBindings;

public final class SubscriptionBinding extends ContainerBinding {
  /**
   * Slot 1 is the included content view and slot 2 is the toolbar; slot 0 is the root, which the
   * constructor casts to CoordinatorLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.design.studio.R.id.content_view, 1);
    sViewsWithIds.put(com.design.studio.R.id.toolbar, 2);
  }
  
  /**
   * The all-ones start value is replaced by 1 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The content view is bound inside the call to the base constructor, so a missing child view
    // throws before any field of this class is set.
    super(bindingComponent, root, bindContentView(bindings[1]));
    final Toolbar view1 = (Toolbar) bindings[2];
    // The coordinator root's tag is cleared and the root is then tagged with this binding, so the
    // library can find this object from the root view.
    final CoordinatorLayout body = (CoordinatorLayout) bindings[0];
    body.setTag(null);
    root.setTag(com.design.studio.R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included content layout; the first missing child view fails with its resource name.
  private static CardItemBinding2 bindContentView(Object content) {
    // A null slot, as when the layout has no content view, yields a null content binding instead
    // of an error.
    if (content == null) {
      return null;
    }
    // The slot holds the included layout's root view, which is searched for every child id below.
    View rootView = (View) content;
    int id;
    // Each lookup stores its id first, so when a check fails and breaks out of this block, id
    // names the missing view. For example, if backButton is absent, the four annual checks pass,
    // id holds the backButton id and the message names that resource; later checks never run.
    missingId: {
      id = com.design.studio.R.id.annual_discounted_price_text_view;
      // Some views are only checked for presence and not kept: 31 ids are checked, and 11 of the
      // found views reach the content binding.
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.annual_price_text_view;
      // A view that is found under the id but has another type fails at the cast with
      // ClassCastException rather than through the missing-view path.
      AppCompatTextView annualPriceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (annualPriceTextView == null) {
        break missingId;
      }
      id = com.design.studio.R.id.annual_saving_text_view;
      AppCompatTextView annualSavingTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (annualSavingTextView == null) {
        break missingId;
      }
      id = com.design.studio.R.id.annual_title_text_view;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = com.design.studio.R.id.biAnnualCard;
      CardView biAnnualCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (biAnnualCard == null) {
        break missingId;
      }
      id = com.design.studio.R.id.bi_annual_discounted_price_text_view;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.bi_annual_price_text_view;
      AppCompatTextView biAnnualPriceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (biAnnualPriceTextView == null) {
        break missingId;
      }
      id = com.design.studio.R.id.bi_annual_saving_text_view;
      AppCompatTextView biAnnualSavingTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (biAnnualSavingTextView == null) {
        break missingId;
      }
      id = com.design.studio.R.id.bi_annual_title_text_view;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.errorRewardTextView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.month_title_text_view;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.monthlyCard;
      CardView monthlyCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyCard == null) {
        break missingId;
      }
      id = com.design.studio.R.id.monthly_discounted_price_text_view;
      AppCompatTextView monthlyDiscountedPriceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyDiscountedPriceTextView == null) {
        break missingId;
      }
      id = com.design.studio.R.id.monthly_price_text_view;
      AppCompatTextView monthlyPriceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTextView == null) {
        break missingId;
      }
      id = com.design.studio.R.id.monthly_saving_text_view;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.pageEndGuideline;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.pageStartGuideline;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.premiumSlogan;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.premiumSloganDetail;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.purchaseButton;
      AppCompatButton purchaseButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }
      id = com.design.studio.R.id.reloadVideoButton;
      if ((AppCompatButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.rewardBarrier;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.rewardErrorViewGroup;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.rewardViewGroup;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.scrollView;
      if ((ScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.textLayout;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.titleRewardTextView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.titleTextView;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.videoProgressBar;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = com.design.studio.R.id.yearlyCard;
      CardView yearlyCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyCard == null) {
        break missingId;
      }
      // Reached only when every check passed; the root must be a ConstraintLayout or the cast
      // throws.
      return new CardItemBinding2((ConstraintLayout) rootView, annualPriceTextView,
          annualSavingTextView, backButton, biAnnualCard, biAnnualPriceTextView,
          biAnnualSavingTextView, monthlyCard, monthlyDiscountedPriceTextView,
          monthlyPriceTextView, purchaseButton, yearlyCard);
    }
    // Only a break reaches this point; getResourceName gives the full package:type/name form,
    // which is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one pending bit and schedules a pass.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock the writers use, so a flag set on another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // The pass only clears the flag; no view value is set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, any id is accepted and its value ignored.
        return true;
    }
}
