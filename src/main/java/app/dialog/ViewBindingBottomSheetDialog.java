/*
 * Serves as a base for bottom sheet dialogs built on a view binding. Subclasses supply
 * createBinding and bindContent. onCreate inflates the binding, installs its root as the content
 * view, fills it, and then applies the cancelable flag.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingBottomSheetDialog<VB extends ViewBinding> extends BottomSheetDialog {
    public final boolean cancelable;
    /**
     * Unset until onCreate runs, so subclasses can rely on it only from bindContent onward.
     */
    public VB binding;

    public abstract void bindContent(VB safeBinding);

    public abstract VB createBinding(LayoutInflater inflater);

    public ViewBindingBottomSheetDialog(BaseActivity context, boolean cancelable) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cancelable = cancelable;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        VB newBinding = createBinding(inflater);
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
        setContentView(newBinding.getRoot());
        VB currentBinding = this.binding;
        if (currentBinding != null) {
            bindContent(currentBinding);
            // setCancelable runs after bindContent, so the constructor's flag overrides any
            // cancelable setting a subclass makes in bindContent.
            setCancelable(this.cancelable);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
