/*
 * Base dialog that inflates a subclass-supplied view binding in onCreate, shows its root, lets the
 * subclass wire it up, then applies the cancel flag and a transparent window background.
 * getBinding works only after onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.design.studio.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialog<VB extends ViewBinding> extends Dialog {
    public VB binding;
    public final boolean cancelable;

    public abstract VB createBinding(LayoutInflater layoutInflater);

    public abstract void bindContent(VB vb);

    public BindingDialog(Context context, boolean cancelable) {
        super(context, (int) R.style.Dialog);
        this.cancelable = cancelable;
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate sets the binding.
     */
    public final VB getBinding() {
        VB vb = this.binding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        VB createdBinding = createBinding(from);
        Intrinsics.checkNotNullParameter(createdBinding, "<set-?>");
        this.binding = createdBinding;
        // The binding is stored first because setContentView and bindContent both read it through
        // getBinding.
        setContentView(getBinding().getRoot());
        bindContent(getBinding());
        setCancelable(this.cancelable);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
