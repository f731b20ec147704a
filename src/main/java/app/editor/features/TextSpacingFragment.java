/*
 * Shows two scalers that edit the letter spacing and line spacing of the selected text sticker,
 * and forwards each change through an optional spacing listener. The editor view model is scoped
 * to the hosting activity, so its stickers LiveData is shared with other fragments of that
 * activity. When the LiveData emits a text sticker, the two spacing fields and the scalers are
 * reset from that sticker's data. When the user moves a scaler, the callback writes the same
 * fields and reports them. Letter spacing is stored as a fraction and shown as a percentage, while
 * line spacing is stored exactly as shown.
 */
package app.editor.features;

import controls.TextSpacingListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingListAdapter;
import app.base.BaseFragment;
import app.binding.ScalerBaseBinding;
import app.list.CategoryItemAdapter;
import app.sticker.BaseStickerView;
import app.sticker.StickerTextView;

import com.design.studio.R;
import com.design.studio.model.sticker.StickerTextData;
import com.design.studio.ui.editor.EditorViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TextSpacingFragment extends BaseFragment {

    /**
     * Receives spacing changes. It may be null, in which case changes are only kept in the fields
     * below.
     */
    public TextSpacingListener callback;
    /**
     * Line spacing, holding the same number the vertical scaler shows.
     */
    public float lineSpacing;
    /**
     * Letter spacing as a fraction, equal to the horizontal scaler's percentage divided by 100.
     */
    public float characterSpacing;

    /**
     * Uses the activity's view model store and its default factory, so every fragment of the same
     * activity that asks for EditorViewModel this way gets the same instance. Nothing is created
     * until getValue is first called.
     */
    public final ViewModelLazy<EditorViewModel> viewModel = (ViewModelLazy<EditorViewModel>) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(EditorViewModel.class),
            new ActivityStoreGetter(this),
            new DefaultFactoryGetter(this)
    );

    public TextSpacingFragment() {
        LazyKt.lazy(new Function0<BindingListAdapter>() {
            @Override
            public BindingListAdapter invoke() {
                BindingListAdapter adapter = new CategoryItemAdapter();
                List<String> items = CollectionsKt.listOf(
                        getString(R.string.category_horizontal),
                        getString(R.string.category_vertical)
                );
                adapter.setItems(items);
                return adapter;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The cast holds because createBinding inflates fragment_text_spacing as a
        // ScalerBaseBinding.
        ScalerBaseBinding horizontalBinding = (ScalerBaseBinding) getBinding();
        Function2<Float, Float, Unit> handler = new Function2<Float, Float, Unit>() {
            @Override
            public Unit invoke(Float percentage, Float value) {
                // A percentage of 50 becomes a letter spacing of 0.5. The second argument is not
                // used.
                characterSpacing = percentage.floatValue() / 100;
                TextSpacingListener callback = TextSpacingFragment.this.callback;
                if (callback != null) callback.onLetterSpacingChanged(
                        TextSpacingFragment.this.characterSpacing
                );
                return Unit.INSTANCE;
            }
        };
        horizontalBinding.horizontalScaler.onValueChanged = handler;

        ScalerBaseBinding verticalBinding = (ScalerBaseBinding) getBinding();
        Function2<Float, Float, Unit> handler2 = new Function2<Float, Float, Unit>() {
            @Override
            public Unit invoke(Float percentage, Float value) {
                // Unlike letter spacing, the vertical percentage is stored unscaled, so 120 stays
                // 120.
                lineSpacing = percentage.floatValue();
                TextSpacingListener callback = TextSpacingFragment.this.callback;
                if (callback != null) callback.onLineSpacingChanged(
                        TextSpacingFragment.this.lineSpacing
                );
                return Unit.INSTANCE;
            }
        };
        verticalBinding.verticalScaler.onValueChanged = handler2;

        // Tied to the view's lifecycle owner, so delivery stops when this view is destroyed and
        // the handler only touches the current binding.
        viewModel.getValue().stickers.observe(
                getViewLifecycleOwner(),
                new LiveDataObserver(new StickerSelectionHandler(this))
        );
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, so the returned root is added to the container by
        // the fragment machinery rather than here.
        ScalerBaseBinding inflate = DataBindingUtil.inflate(
                inflater, R.layout.fragment_text_spacing, container, false, null
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    /**
     * Copies the spacing of a newly selected text sticker into the fragment and its scalers. Any
     * other sticker type, or null, changes nothing.
     */
    public static final class StickerSelectionHandler
            extends Lambda<Unit>
            implements Function1<BaseStickerView, Unit> {

        public final TextSpacingFragment owner;

        public StickerSelectionHandler(TextSpacingFragment owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(BaseStickerView it) {
            StickerTextView textView = (it instanceof StickerTextView)
                    ? (StickerTextView) it
                    : null;
            if (textView != null) {
                StickerTextData stickerTextData = (StickerTextData) textView.getData();
                owner.lineSpacing = stickerTextData != null ? stickerTextData.getLineSpacing() : 0.0F;
                // A text sticker without data resets both spacings to 0. The scalers are then
                // moved to match, and letter spacing is multiplied back by 100, so 0.25 shows as
                // 25.
                owner.characterSpacing = stickerTextData != null ? stickerTextData.getCharacterSpacing() : 0.0F;

                ((ScalerBaseBinding) owner.getBinding()).verticalScaler.setPercentage(owner.lineSpacing);
                ((ScalerBaseBinding) owner.getBinding()).horizontalScaler.setPercentage(owner.characterSpacing * 100);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts a Kotlin function into a LiveData Observer by passing every emitted value straight to
     * the wrapped handler.
     */
    public static final class LiveDataObserver
            implements Observer,
            FunctionAdapter {

        public final Function1<?, Unit> handler;

        public LiveDataObserver(Function1<?, Unit> handler) {
            this.handler = handler;
        }

        @Override
        public final void onChanged(Object value) {
            // The unchecked cast requires the handler to accept whatever the LiveData emits. A
            // StickerSelectionHandler that receives a value which is not a BaseStickerView throws
            // ClassCastException.
            @SuppressWarnings("unchecked")
            Function1<Object, Unit> direct = (Function1<Object, Unit>) handler;
            direct.invoke(value);
        }

        @Override
        public final boolean equals(Object o) {
            // Equality is decided by the wrapped function: any Observer that is also a
            // FunctionAdapter and has an equal delegate counts as equal, so two wrappers around
            // one handler compare equal.
            boolean sameType = (o instanceof Observer)
                    && (o instanceof FunctionAdapter);
            if (!sameType) return false;

            Function<?> function = ((FunctionAdapter) o).getFunctionDelegate();
            return Intrinsics.areEqual(handler, function);
        }

        @Override
        public final Function1<?, Unit> getFunctionDelegate() {
            return handler;
        }

        @Override
        public final int hashCode() {
            // Hashes the handler, so wrappers that are equal under equals also hash alike.
            return handler.hashCode();
        }
    }

    /**
     * Supplies the activity's ViewModelStore to the view model lazy. requireActivity throws
     * IllegalStateException if the fragment is not attached when the view model is first read.
     */
    public static final class ActivityStoreGetter
            extends Lambda<ViewModelStore>
            implements Function0<ViewModelStore> {

        public final Fragment fragment;

        public ActivityStoreGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class ActivityFactoryGetter
            extends Lambda<CreationExtras>
            implements Function0<CreationExtras> {

        public final Fragment fragment;

        public ActivityFactoryGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider.Factory for EditorViewModel. Like the
     * store getter, it needs an attached activity.
     */
    public static final class DefaultFactoryGetter
            extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {

        public final Fragment fragment;

        public DefaultFactoryGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory f = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(f, "requireActivity().defaultViewModelProviderFactory");
            return f;
        }
    }
}
