/*
 * Singleton callback for an activity result. It casts the argument to ActivityResult, rejects a
 * null argument through Kotlin's parameter check, reads the returned intent's data URI when an
 * intent is present, and returns Unit in every case.
 */
package app.sticker.collection;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ActivityResultHandler INSTANCE = new ActivityResultHandler();
    /** Request code of the SVG document picker opened by the sticker pickers' import button. */
    public static final int REQUEST_PICK_SVG = 1001;

    public ActivityResultHandler() {
        // Arity 1 tells the Kotlin Lambda base that this takes a single argument.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ActivityResult result = (ActivityResult) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        Intent intent = result.getData();
        if (intent != null) {
            intent.getData();
        }
        return kotlin.Unit.INSTANCE;
    }
}
