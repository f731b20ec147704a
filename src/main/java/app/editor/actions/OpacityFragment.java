/*
 * Opacity panel for the editor: a seek bar whose changes go to opacityListener as
 * onOpacityChanged, and whose position follows the sticker stream of the EditorViewModel. The view
 * model comes from the host activity's store and factory, so it is the instance the activity holds
 * rather than one owned by this fragment. The view is inflated from the fragment_opacity layout,
 * and the sticker observer is bound to the view lifecycle so it stops when the view is destroyed.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.SeekbarBaseBinding;
import controls.TransformListener;
import app.ui.helpers.ViewExtensionsKt;
import app.widget.SeekBarChangeAdapter;
import com.design.studio.R;
import com.design.studio.ui.editor.EditorViewModel;

public final class OpacityFragment extends HiltBindingDialogFragment {
    public static final int BASE_INDEX = 0;
    /**
     * Not assigned in this class; while it is null, seek bar changes go nowhere.
     */
    public TransformListener opacityListener;
    public final kotlin.Lazy viewModel;

    public OpacityFragment() {
        ActivityStoreSupplier storeSupplier = new ActivityStoreSupplier(this);
        kotlin.jvm.internal.Lambda extrasSupplier = new FragmentStoreSupplier(this);
        // Lazy, so the activity is first needed when onViewCreated reads the view model, after the
        // fragment is attached.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditorViewModel.class), storeSupplier, new ActivityFactorySupplier(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SeekbarBaseBinding seekbarBaseBinding = (SeekbarBaseBinding) getBinding();
        SeekBarChangeAdapter progressListener = new SeekBarChangeAdapter() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Read on each change, so a listener assigned after the view is created is still
                // reached.
                TransformListener OpacityListener = OpacityFragment.this.opacityListener;
                if (OpacityListener != null) {
                    // fromUser is not checked, so progress set by StickerOpacityLambda when the
                    // sticker changes is reported here as well.
                    OpacityListener.onOpacityChanged(progress);
                }
            }
        };
        seekbarBaseBinding.seekBar.setOnSeekBarChangeListener(progressListener);
        LinearLayout linearLayout = ((SeekbarBaseBinding) getBinding()).rootLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.rootLayout");
        ViewExtensionsKt.setTouchFeedback(linearLayout, true);
        LiveData liveData = ((EditorViewModel) this.viewModel.getValue()).stickers;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        StickerOpacityLambda opacityLambda = new StickerOpacityLambda(this);
        // Observed with the view lifecycle owner so updates stop with the view and the binding is
        // only touched while it exists.
        liveData.observe(lifecycleOwner, new LambdaObserver(opacityLambda));
    }

    @Override
    public final androidx.viewbinding.ViewBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
        int bindingId = 0;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the fragment adds the returned root itself; the null
        // component means no custom binding component.
        SeekbarBaseBinding inflate = (SeekbarBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_opacity, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }
}
