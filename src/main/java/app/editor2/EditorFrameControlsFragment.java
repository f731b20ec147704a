/*
 * Editor panel with an opacity seek bar and flip buttons, bound to a view model shared with the
 * host activity. createBinding inflates the layout and checks the required children, and
 * onViewCreated wires listeners and observes the activity-scoped EditorViewModel's stickers
 * LiveData. Each stickers update reaches OpacityListener, which sets the seek bar; seek bar
 * changes, including those set that way, are forwarded to controller when it is non-null.
 */
package app.editor2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FrameControlsBinding;
import app.dialog.ActionClickListener2;
import app.dialog.TaggedClickListener;
import app.callbacks.FeaturePresenter;
import app.ui.helpers.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorViewModel;

public final class EditorFrameControlsFragment extends HiltBindingFragment<FrameControlsBinding> {
    public static final int DEFAULT_FLAG;
    /**
     * While null, seek bar movements are dropped.
     */
    public FeaturePresenter controller;
    /**
     * Resolves EditorViewModel from the activity's ViewModelStore with the activity's factory, so
     * it is the same instance the activity and its other fragments see; built on first getValue().
     */
    public final kotlin.Lazy viewModelLazy;

    static {
        DEFAULT_FLAG = 0;
    }

    public EditorFrameControlsFragment() {
        super();
        // Both providers call requireActivity, so the first viewModelLazy.getValue() before
        // attach throws IllegalStateException.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditorViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller decides where the returned root goes.
        View view = layoutInflater.inflate(R.layout.fragment_frame_controls, viewGroup, false);
        // i always holds the id being checked, so on failure the exception names the first missing
        // child. The bring-back and bring-front buttons and both title views are only checked for
        // presence and are not kept in the binding.
        int i = R.id.buttonBringBack;
        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.buttonBringFront;
            if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.buttonFlipH;
                CardView cardView3 = ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i));
                if (cardView3 != null) {
                    i = R.id.buttonFlipV;
                    CardView cardView4 = ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i));
                    if (cardView4 != null) {
                        i = R.id.flipTitleTextView;
                        if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.opacityTitleTextView;
                            if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                i = R.id.seekbarView;
                                SeekBar seekBar = ((SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, i));
                                if (seekBar != null) {
                                    // The inflated root is itself the ConstraintLayout and is
                                    // passed twice, as the binding root and as the rootLayout
                                    // field.
                                    return new FrameControlsBinding(rootLayout, cardView3, cardView4, rootLayout, seekBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String str = "Missing required view with ID: ";
        String concat = str.concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((FrameControlsBinding) getBinding()).seekbarView.setOnSeekBarChangeListener(new app.widget.SeekBarChangeAdapter() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // fromUser is ignored, so programmatic setProgress calls such as OpacityListener's
                // also reach onOpacityChanged.
                FeaturePresenter featurePresenter = EditorFrameControlsFragment.this.controller;
                if (featurePresenter != null) {
                    featurePresenter.onOpacityChanged(i);
                }
            }
        });
        FrameControlsBinding frameControlsBinding = (FrameControlsBinding) getBinding();
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(EditorFrameControlsFragment.this, 6);
        frameControlsBinding.buttonFlipV.setOnClickListener(actionClickListener2);
        FrameControlsBinding frameControlsBinding2 = (FrameControlsBinding) getBinding();
        TaggedClickListener taggedClickListener = new TaggedClickListener(EditorFrameControlsFragment.this, 10);
        frameControlsBinding2.buttonFlipH.setOnClickListener(taggedClickListener);
        ConstraintLayout constraintLayout = ((FrameControlsBinding) getBinding()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.rootLayout");
        ViewExtensionsKt.setTouchFeedback(constraintLayout, true);
        // This first access runs in onViewCreated, after attach, so the activity-backed providers
        // can call requireActivity.
        LiveData liveData = ((EditorViewModel) viewModelLazy.getValue()).stickers;
        // The view lifecycle owner ties the observer to the view's lifetime: it is removed when
        // the view is destroyed and each new view registers its own.
        LifecycleOwner viewLifecycleOwner = EditorFrameControlsFragment.this.getViewLifecycleOwner();
        OpacityListener opacityListener = new OpacityListener(EditorFrameControlsFragment.this);
        liveData.observe(viewLifecycleOwner, new LiveDataObserverWrapper(opacityListener));
    }
}
