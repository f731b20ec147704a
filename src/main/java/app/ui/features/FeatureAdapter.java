/*
 * Shows Feature items in a list, with each row inflated from item_feature through data binding.
 * onCreateBinding builds a row, and onBind puts the Feature into the binding and attaches a
 * FeatureClickListener of kind 0. That listener scrolls the list to the row and reports the bound
 * Feature through onFeatureSelected. The constructor hands its AppExecutors and a
 * FeatureDiffCallback to the base class.
 */
package app.ui.features;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Feature;

import app.binding.FeatureItemBaseBinding;
import app.list.RecyclerBindingAdapter;

import executors.AppExecutors;

public final class FeatureAdapter extends RecyclerBindingAdapter {
    /**
     * Optional selection callback; while it is null, clicks still scroll the list but report
     * nothing.
     */
    public Function1<Feature, Unit> onFeatureSelected = null;

    public FeatureAdapter(AppExecutors appExecutors) {
        super(appExecutors, new FeatureDiffCallback());
    }

    @Override
    public final void onBind(ViewDataBinding binding, Object item, int position) {
        FeatureItemBaseBinding featureItemBaseBinding = (FeatureItemBaseBinding) binding;
        Feature feature = (Feature) item;
        Intrinsics.checkNotNullParameter(featureItemBaseBinding, "binding");
        Intrinsics.checkNotNullParameter(feature, "item");
        featureItemBaseBinding.setFeature(feature);
        // The listener keeps this bind's position and the binding, but it reads the Feature from
        // the binding only when the row is clicked.
        featureItemBaseBinding.getRoot().setOnClickListener(new FeatureClickListener(this, position, featureItemBaseBinding, 0));
    }

    @Override
    public final ViewDataBinding onCreateBinding(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int initFlag = 0;
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the RecyclerView adds the row itself; the Kotlin check
        // below throws if inflate returned null.
        FeatureItemBaseBinding featureItemBaseBinding = (FeatureItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_feature, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(featureItemBaseBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return featureItemBaseBinding;
    }
}
