/*
 * Base data binding for the premium purchase screen, exposing its included plan content as a
 * ListItemBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubscriptionBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ListItemBinding subscriptionPlans;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    public SubscriptionBaseBinding(Object obj, View view, ListItemBinding listItemBinding) {
        super(obj, view, 0);
        this.subscriptionPlans = listItemBinding;
    }

    /**
     * Inflates activity_premium_non_purchaser with no parent and without attaching, using the
     * default binding component, then casts the result to this type.
     */
    public static SubscriptionBaseBinding inflate(android.view.LayoutInflater inflater) {
        return (SubscriptionBaseBinding) ViewDataBinding.inflateInternal(inflater, com.design.studio.R.layout.activity_premium_non_purchaser, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
