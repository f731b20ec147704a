/*
 * Registers an activity result contract with the caller when it is built and exposes the returned
 * launcher. Each result goes to whatever onResult holds when that result arrives. Because
 * registration happens in the constructor, the holder has to be created while the caller still
 * accepts registrations, which for activities and fragments means before they are started.
 */
package app.list;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;

public final class ResultLauncherHolder<Input, Result> {
    public final androidx.activity.result.ActivityResultLauncher<Input> launcher;
    /**
     * This can be assigned or replaced at any time after construction; a result only reaches the
     * callback that is set when the result comes in.
     */
    public Function1<? super Result, kotlin.Unit> onResult = null;

    public ResultLauncherHolder(androidx.activity.result.ActivityResultCaller caller, androidx.activity.result.contract.ActivityResultContract<Input, Result> contract) {
        super();
        androidx.activity.result.ActivityResultLauncher<Input> registerForActivityResult =
                caller.registerForActivityResult(contract, new ResultForwarder());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(registerForActivityResult,
                "caller.registerForActivi\u2026yResult(result)\n        }");
        this.launcher = registerForActivityResult;
    }

    /** Hands each result to the onResult set at that time (none: the result is dropped). */
    final class ResultForwarder implements ActivityResultCallback<Result> {
        @Override
        public void onActivityResult(Result result) {
            Function1<? super Result, kotlin.Unit> current = onResult;
            if (current != null) {
                current.invoke(result);
            }
        }
    }
}
