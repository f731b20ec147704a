/*
 * Abstract stub base for AdViewBinderProvider that passes a null descriptor to BinderStub.
 */
package ads;

public abstract class InterfaceStubBase extends BinderStub implements AdViewBinderProvider {
    public static final int TRANSACTION_NONE = 0;

    protected InterfaceStubBase() {
        super(null);
    }
}
