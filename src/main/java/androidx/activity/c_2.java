/*
 * Wraps a ComponentActivity as a Function0 whose invoke() calls reportFullyDrawn() and returns
 * null.
 */
package androidx.activity;

public final class c_2 implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity r;

    public c_2(ComponentActivity componentActivity) {
        this.r = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.r.reportFullyDrawn();
        return null;
    }
}
