/*
 * Shows a size scaler seeded from the current sticker and forwards slider changes to
 * sizeChangeListener. It shares the activity's EditorViewModel and reads the width of the stickers
 * LiveData's current value as the scaler's initial value. Each time that LiveData emits, the
 * scaler is reset. sizeChangeListener must be set from outside; until then, slider changes are
 * dropped.
 */
package app.editor.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.view.ScalerView;

import app.binding.ScalerBinding2;
import app.binding.ScalerInfoBinding;
import app.sticker.BaseStickerView;
import app.ui.helpers.ViewExtensionsKt;
import controls.TransformListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StickerSizeFragment extends BaseHiltDialogFragment<ScalerBinding2> {
    /**
     * Constant 0, read by ScalerRefreshAction.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * May stay null; slider changes are then ignored.
     */
    public TransformListener sizeChangeListener;
    /**
     * Created on the first getValue call, in the activity's store and with the activity's factory,
     * so this fragment and its host share one EditorViewModel.
     */
    public final kotlin.Lazy editorViewModel =
            androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                    this,
                    Reflection.getOrCreateKotlinClass(EditorViewModel.class),
                    new ActivityStoreProvider(this),
                    new ActivityViewModelFactorySupplier(this));

    @Override
    public final ViewBinding onCreateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ScalerBinding2 inflate = ScalerBinding2.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        kotlin.Lazy viewModelLazy = this.editorViewModel;

        // Reads the LiveData's current value, which is null if nothing has been set yet.
        BaseStickerView stickerView = (BaseStickerView) ((EditorViewModel) viewModelLazy.getValue()).stickers.getValue();
        // Without a sticker, the scaler keeps whatever initial value it already had.
        if (stickerView != null) {
            ((ScalerBinding2) this.getBinding()).scaler.setInitialValue(stickerView.getWidth());
        }
        // Reset the scaler to its initial value and show it
        ScalerView scalerView = ((ScalerBinding2) this.getBinding()).scaler;
        int initialValue = scalerView.initialValue;
        scalerView.currentValue = initialValue;
        ScalerInfoBinding infoBinding = scalerView.binding;
        infoBinding.scaleView.scrollToPosition(scalerView.centerValue);
        String text = String.valueOf(initialValue);
        infoBinding.scalerTextView.setText(text);
        final class ScalerChangeListener extends Lambda implements Function2 {
            ScalerChangeListener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                float firstValue = ((Number) obj).floatValue();
                float secondValue = ((Number) obj2).floatValue();
                TransformListener sizeChangeListener = StickerSizeFragment.this.sizeChangeListener;
                if (sizeChangeListener != null) {
                    sizeChangeListener.onSizeSliderChanged(firstValue, secondValue);
                }
                return Unit.INSTANCE;
            }
        }

        ScalerChangeListener listener = new ScalerChangeListener();
        ScalerBinding2 scalerBinding =
                (ScalerBinding2) this.getBinding();
        // Assigning onValueChanged replaces any earlier callback on this scaler.
        scalerBinding.scaler.onValueChanged = listener;
        LinearLayout linearLayout = ((ScalerBinding2) this.getBinding()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.rootLayout");
        ViewExtensionsKt.setTouchFeedback(linearLayout, true);
        LiveData liveData = ((EditorViewModel) viewModelLazy.getValue()).stickers;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // Because the observer is bound to the view lifecycle, it is removed when the view is
        // destroyed. LiveData also redelivers its current value when the observer becomes active,
        // so the scaler is reset again at that point. The initial value itself is set only above,
        // not on later emissions.
        liveData.observe(lifecycleOwner, new ObserverAdapter(new ScalerRefreshAction(this)));
    }
}
