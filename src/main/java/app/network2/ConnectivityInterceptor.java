package app.network2;

import android.content.Context;

import app.ui.helpers.ContextExtensionsKt;

import cj.j_2;

import com.design.studio.network.ConnectivityException;

import qj.a0_2;
import qj.t_2;
import qj.y_2;

public final class ConnectivityInterceptor implements t_2 {
    public final Context context;

    public ConnectivityInterceptor(Context context) {
        j_2.f(context, "context");
        this.context = context;
    }

    @Override
    public final a0_2 a(vj.f_2 chain) {
        try {
            if (!ContextExtensionsKt.isNetworkAvailable(this.context)) {
                throw new ConnectivityException();
            }
            y_2.a_2 builder = new y_2.a_2(chain.e);
            return chain.c(new y_2(builder));
        } catch (Throwable thrown) {
            // Any throwable from the chain leaves unwrapped, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
