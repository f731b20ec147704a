/*
 * Offers helpers for showing an AlertDialog2 and wiring its three buttons. The alertDialog
 * overloads resolve defaults from a bit mask, then construct and show the dialog. The button
 * helpers set a button's text, make it visible and attach a listener that reports the never-again
 * checkbox state. The button helpers read the dialog's binding, so they are meant to run from the
 * builder, which AlertDialog2 invokes after its binding is filled. The methods prefixed with show
 * and set forward to these helpers unchanged.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.design.studio.R;

import app.base.BaseFragment;
import app.binding.AlertDialogBinding;
import app.editor.listeners.LayerClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogKt {

    /**
     * Constructs and shows the dialog here; the builder itself runs from AlertDialog2.bindContent,
     * not in this method.
     */
    public static final void alertDialog(Context context, String message, String title, boolean cancelable, boolean showNeverAgain, Function1<? super AlertDialog2, Unit> builder) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(builder, "builder");
        new AlertDialog2(context, title, message, cancelable, showNeverAgain, builder).show();
    }

    // Each set bit in mask selects the default for the matching argument
    public static void alertDialog(Context context, String message, String title, boolean cancelable, Function1 builder, int mask) {
        // Bits 2, 4 and 16 are the only ones read here, and showNeverAgain is always false in this
        // overload; for example, mask 22 gives the title_alert string, a cancelable dialog and
        // DefaultAlertBuilder.
        if ((mask & 2) != 0) {
            title = context.getString(R.string.title_alert);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_alert)");
        }
        if ((mask & 4) != 0) {
            cancelable = true;
        }
        if ((mask & 16) != 0) {
            builder = DefaultAlertBuilder.INSTANCE;
        }
        alertDialog(context, message, title, cancelable, false, builder);
    }

    /**
     * Uses the same bit layout as the Context overload, but bit 4 makes the dialog non-cancelable
     * and bit 16 picks EmptyAlertBuilder; mask 6 therefore yields the title_alert string with
     * cancelable false.
     */
    public static void alertDialog(BaseFragment baseFragment, String message, String titleArg, boolean cancelable, Function1 builderArg, int mask) {
        String title = titleArg;
        if ((mask & 2) != 0) {
            title = baseFragment.getString(R.string.title_alert);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_alert)");
        }
        if ((mask & 4) != 0) {
            cancelable = false;
        }
        Function1 builder = builderArg;
        if ((mask & 16) != 0) {
            builder = EmptyAlertBuilder.INSTANCE;
        }
        // The null checks run after defaults are applied, so a null builder passes when bit 16
        // replaces it.
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        Context context = baseFragment.getContext();
        // When getContext() returns null, no dialog is shown and nothing is reported.
        if (context != null) {
            alertDialog(context, message, title, cancelable, false, builder);
        }
    }

    /**
     * The click is handled by MultiClickListener type 0, which takes the binding separately from
     * the dialog; a click reports the checkbox state and then dismisses the dialog.
     */
    public static final void negativeButton(AlertDialog2 dialog, String text, Function1<? super Boolean, Unit> updateListener) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");
        AlertDialogBinding safeBinding = (AlertDialogBinding) dialog.getBinding();
        AppCompatButton button = safeBinding.negativeButton;
        button.setText(text);
        button.setVisibility(0);
        button.setOnClickListener(new MultiClickListener(0, updateListener, safeBinding, dialog));
    }

    /**
     * Bit 1 replaces the text with the action_negative string and bit 2 replaces the listener with
     * IdleBooleanListener; DeleteDialogBuilder passes mask 1 with null text, so its label comes
     * from the resource.
     */
    public static void negativeButton(AlertDialog2 dialog, String text, EmptyBooleanListener listener, int mask) {
        if ((mask & 1) != 0) {
            text = dialog.getContext().getString(R.string.action_negative);
        }
        Function1 updateListener = listener;
        if ((mask & 2) != 0) {
            updateListener = IdleBooleanListener.INSTANCE;
        }
        negativeButton(dialog, text, updateListener);
    }

    public static final void neutralButton(AlertDialog2 dialog, String text, Function1<? super Boolean, Unit> updateListener) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");
        AlertDialogBinding safeBinding = (AlertDialogBinding) dialog.getBinding();
        AppCompatButton button = safeBinding.neutralButton;
        button.setText(text);
        button.setVisibility(0);
        // Hands the click to LayerClickListener with type 2, passing the listener, binding and
        // dialog in that order.
        button.setOnClickListener(new LayerClickListener(2, updateListener, safeBinding, dialog));
    }

    /**
     * Unlike the negative and neutral helpers, this one requires non-null text, because it checks
     * text before touching the button.
     */
    public static final void positiveButton(AlertDialog2 dialog, String text, Function1<? super Boolean, Unit> updateListener) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");
        ((AlertDialogBinding) dialog.getBinding()).positiveButton.setText(text);
        ((AlertDialogBinding) dialog.getBinding()).positiveButton.setVisibility(0);
        ((AlertDialogBinding) dialog.getBinding()).positiveButton.setOnClickListener(new ActionClickListener(0, updateListener, dialog));
    }

    /**
     * With bit 1 clear, the given text is used as is and must be non-null, because the
     * three-argument positiveButton checks it.
     */
    public static void positiveButton(AlertDialog2 dialog, String text, int mask) {
        // Bit 1 selects the okay label. UnitBooleanListener is always the listener.
        if ((mask & 1) != 0) {
            text = dialog.getContext().getString(R.string.action_okay);
            Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.action_okay)");
        }
        positiveButton(dialog, text, UnitBooleanListener.INSTANCE);
    }

    /** The names the content fragments call (ContentUnlockFragment, StickerCollectionFragment, PremiumDialogCallback). */
    public static void showForHost(BaseFragment baseFragment, String message, String title, boolean cancelable, Function1 builder, int mask) {
        alertDialog(baseFragment, message, title, cancelable, builder, mask);
    }

    public static void setPositiveButton(AlertDialog2 dialog, String text, Function1<? super Boolean, Unit> updateListener) {
        positiveButton(dialog, text, updateListener);
    }

    public static void setNeutralButton(AlertDialog2 dialog, String text, Function1<? super Boolean, Unit> updateListener) {
        neutralButton(dialog, text, updateListener);
    }

    public static void setNegativeButton(AlertDialog2 dialog, String text, EmptyBooleanListener listener, int mask) {
        negativeButton(dialog, text, listener, mask);
    }
}
