package app.list;

import kotlin.jvm.functions.Function1;

import app.unsplash.picker.CallbackDispatcher;

public final class ResultLauncherHolder<Input, Result> {
    public final androidx.activity.result.d_2<Input> launcher;
    public l_2<? super Result, kotlin.Unit> listener = null;

    public ResultLauncherHolder(androidx.activity.result.c_2 caller, d.a_2 contract) {
        super();
        androidx.activity.result.d_2 registerForActivityResult =
                caller.E(new CallbackDispatcher(this, 2), contract);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registerForActivityResult,
                "caller.registerForActivi\u2026yResult(result)\n        }");
        // Registered once per holder and kept in a final field, so a different contract needs a
        // new holder.
        this.launcher = registerForActivityResult;
    }
}
