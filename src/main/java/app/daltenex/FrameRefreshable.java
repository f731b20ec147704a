/*
 * Single-method contract with a refresh callback that takes nothing and returns nothing.
 */
package app.daltenex;

public interface FrameRefreshable {
    void refresh();
}
