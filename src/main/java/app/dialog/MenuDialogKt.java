package app.dialog;

import android.os.Build;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * This utility function displays a different type of menu dialog
 * depending on the Android version being used.
 */
public final class MenuDialogKt {
    /**
     * The receiver must be non-null. The title, list and callback are passed on unchecked, and the
     * chosen dialog is shown at once.
     */
    public static final void showMenuDialog(
        BaseActivity baseActivity,
        String str,
        ArrayList arrayList,
        kotlin.jvm.functions.Function2 function2
    ) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");

        // Android O (API 26) and newer get a MenuDialog, older versions a LegacyMenuDialog.
        (Build.VERSION.SDK_INT >= 26
            ? new MenuDialog(baseActivity, str, arrayList, function2)
            : new LegacyMenuDialog(baseActivity, str, arrayList, function2)).show();
    }
}
