/*
 * Marks a successful response that had no body or a 204 status.
 */
package app.network2;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
}
