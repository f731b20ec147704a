/*
 * Three states a request can be in: finished, failed, or still running.
 */
package app.network2;

public enum ApiStatus {
    SUCCESS,
    ERROR,
    LOADING
}
