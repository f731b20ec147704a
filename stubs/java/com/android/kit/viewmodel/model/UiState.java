/*
 * Stand-in for the maker's own library com.android.kit (not published, never fetched): written
 * from its callers in this app, with only the members they use.
 */
package com.android.kit.viewmodel.model;

/**
 * Stand-in for the maker's own library com.android.kit (not published): the state a view model
 * reports to its screen. Screens test for LoadingUiState and ExceptionUiState.
 */
public abstract class UiState {
}
