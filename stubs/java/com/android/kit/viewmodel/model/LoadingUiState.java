/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.viewmodel.model;

/**
 * Stand-in for the maker's own library com.android.kit (not published): a load has started
 * (isLoading true) or ended (false).
 */
public final class LoadingUiState extends UiState {

    private final boolean isLoading;

    public LoadingUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
