/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.viewmodel.model;

/**
 * Stand-in for the maker's own library com.android.kit (not published): a load failed with the
 * given exception.
 */
public final class ExceptionUiState extends UiState {

    private final Exception exception;

    public ExceptionUiState(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    /** The exception's localized message, which the screens show as the error text. */
    public String getLocalizedMessage() {
        return exception == null ? null : exception.getLocalizedMessage();
    }
}
