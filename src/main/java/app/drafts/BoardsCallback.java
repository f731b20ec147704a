/*
 * Declares one notification that takes the drafts fragment whose boards changed.
 */
package app.drafts;

public interface BoardsCallback {
    public abstract void notifyBoardsChanged(DraftsFragment draftsFragment);
}
