/*
 * Holds the failure message of a request as an ApiResponse; equality, hash and string form depend
 * only on that message.
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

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
        if (!Intrinsics.areEqual(this.errorMessage, ((ApiErrorResponse) other).errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this needs a non-null errorMessage; the messages built in ApiCallLiveData
        // are never null.
        return this.errorMessage.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ApiErrorResponse(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
