/*
 * The four directions DirectionScrollListener reports for a scroll event.
 */
package app.adapter;

public enum ScrollDirection {
    UP,
    DOWN,
    RIGHT,
    LEFT
}
