/*
 * Completion listener that turns a Firebase sign-in Task into a single callback: on success it
 * logs and calls completion with null, otherwise it calls completion with task.getException().
 */
package signin;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToastUtils;

public final class SignInCompleteListener implements OnCompleteListener {
    public final Function1 completion;

    public SignInCompleteListener(Function1 completion) {
        this.completion = completion;
    }

    @Override
    public final void onComplete(Task task) {
        Function1 function1 = this.completion;
        Intrinsics.checkNotNullParameter(function1, "$completion");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ToastUtils.log(GoogleSignIn.INSTANCE, "signInWithCredential:success");
            function1.invoke(null);
        } else {
            // A cancelled task is not successful yet has no exception, so completion can receive
            // null here as well.
            function1.invoke(task.getException());
        }
    }
}
