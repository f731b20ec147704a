/*
 * One-argument function that reports success to the wrapped callback for any AuthResult it
 * receives, by passing null as the exception, and then returns Unit.
 */
package signin;

import com.google.firebase.auth.AuthResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AuthResultHandler extends Lambda implements Function1 {
    public final Function1<Exception, Unit> callback;

    public AuthResultHandler(Function1<Exception, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object authResult) {
        AuthResult result = (AuthResult) authResult;
        this.callback.invoke(null);

        return Unit.INSTANCE;
    }
}
