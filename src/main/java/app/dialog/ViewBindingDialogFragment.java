/*
 * Serves as a base for full-screen dialog fragments built on a view binding. onCreate sets the
 * dialog style and theme. onCreateView builds and fills the binding and applies the cancelable
 * flag, and onDestroyView drops the binding. onStart sizes the dialog window, sets its animation
 * and adjusts its system bar appearance by API level. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.design.studio.R;

import app.viewutil.WindowApiHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {

    public final boolean cancelable;
    /**
     * Non-null only from onCreateView until onDestroyView; clearing it there lets the destroyed
     * view hierarchy be released while the fragment itself lives on.
     */
    public VB binding;

    /**
     * The no-argument constructor, which the fragment manager uses when it recreates a fragment,
     * makes the dialog non-cancelable.
     */
    public ViewBindingDialogFragment() {
        this(false);
    }

    public ViewBindingDialogFragment(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public abstract VB createBinding(LayoutInflater inflater);

    public abstract void bindContent(VB binding);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 with the full-screen dialog theme
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017166");
        }
        // setStyle takes effect only if called before the dialog is created, which is why it runs
        // in onCreate.
        setStyle(0, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // createBinding gets an inflater built from getContext() rather than the one passed to
        // this method.
        LayoutInflater contextInflater = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(contextInflater, "from(context)");
        VB newBinding = createBinding(contextInflater);
        binding = newBinding;
        Intrinsics.checkNotNull(newBinding);
        bindContent(newBinding);
        // The flag is set on the fragment and, when a dialog already exists, copied to it directly
        // so the two agree.
        setCancelable(this.cancelable);
        Dialog dialog = getDialog();
        if (dialog != null) dialog.setCancelable(isCancelable());
        VB currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window;
        Dialog dialog = getDialog();
        // Nothing changes when there is no dialog or no window.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
            window.setWindowAnimations(R.style.AppTheme_Slide);
            window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.translucent));
            window.addFlags(Integer.MIN_VALUE);
            // From API 30 the window setting goes through WindowApiHelper; API 23 to 29 and older
            // versions each get a different system UI visibility value on the decor view.
            if (Build.VERSION.SDK_INT >= 30) {
                Window dialogWindow;
                Dialog currentDialog = getDialog();
                if (currentDialog != null && (dialogWindow = currentDialog.getWindow()) != null) {
                    WindowApiHelper.setDecorFitsWindow(dialogWindow);
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(9216);
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(1024);
            }
            window.setStatusBarColor(0);
        }
    }
}
