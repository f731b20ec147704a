/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, so no direct call to that method is compiled in. The nested lookup class finds the
 * Method once, in its static initializer, and addSuppressed reads that cached value on every call;
 * if no match was found, the call does nothing. Any failure, including the reflective exceptions
 * from invoke, is rethrown unchanged through sneakyThrow rather than wrapped. createStrategy
 * separately returns a Kotlin Random backed by the platform thread-local generator.
 */
package app.exceptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import java.lang.reflect.Method;

public class ThrowableSuppressor {

    public Random createStrategy() {
        return new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodLookup.addSuppressedMethod;
            // A null Method means the static scan found no match, so the suppression is skipped
            // without any error.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Exceptions from invoke, such as InvocationTargetException, pass up as they are
            // rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SuppressedMethodLookup {
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int index = 0;
            // Linear scan that stops at the first public method named addSuppressed with exactly
            // one Throwable parameter; if the loop runs off the end, method is set to null.
            while (true) {
                if (index >= length) {
                    method = null;
                    break;
                }
                method = throwableMethods[index];
                boolean matches = false;
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    Object parameterType = null;
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    matches = Intrinsics.areEqual(parameterType, Throwable.class);
                }
                if (matches) {
                    break;
                }
                index++;
            }
            addSuppressedMethod = method;
            // Looks up getSuppressed as well; the result is not kept.
            int length2 = throwableMethods.length;
            for (int index2 = 0; index2 < length2 && !Intrinsics.areEqual(throwableMethods[index2].getName(), "getSuppressed"); index2++) {
            }
        }
    }
}
