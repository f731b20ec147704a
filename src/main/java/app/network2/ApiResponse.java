/*
 * Common base of the success, empty and error results that ApiCallLiveData posts.
 */
package app.network2;

public abstract class ApiResponse<T> {
}
