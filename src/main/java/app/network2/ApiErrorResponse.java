package app.network2;

import cj.j_2;

/**
 * Error text of a failed call. Equality and hash depend only on errorMessage.
 */
public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiErrorResponse)) {
            return false;
        }
        if (!j_2.a(this.errorMessage, ((ApiErrorResponse) other).errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // errorMessage is expected to be non-null here.
        return this.errorMessage.hashCode();
    }

    public final String toString() {
        return a3.a_2.r(new StringBuilder("ApiErrorResponse(errorMessage="), this.errorMessage, ')');
    }
}
