/*
 * Holds a target, a boolean flag and a kind, all fixed at construction, and delivers the flag when
 * run executes. The target is cast by kind, so a target of the wrong class for its kind fails with
 * ClassCastException only then.
 */
package tasks;

import tasks.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import state.StateController;

/**
 * Passes a flag to one of two targets; {@code kind} selects which one.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(Object target, boolean flag, int n) {
        this.kind = n;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int n = this.kind;
        boolean bl = this.flag;
        Object object = this.target;
        // Kind 0 sends the flag to a TaskViewModel via update; every other kind treats the target
        // as a StateController and calls setActive.
        switch (n) {
            case 0: {
                BaseViewModel baseViewModel = (TaskViewModel)object;
                String string = "this$0";
                Intrinsics.checkNotNullParameter(baseViewModel, string);
                baseViewModel.update(bl);
                return;
            }
        }
        StateController controller = (StateController)object;
        Object object2 = StateController.Companion;
        controller.setActive(bl);
    }
}
