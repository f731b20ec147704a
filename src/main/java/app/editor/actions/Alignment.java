/*
 * Three alignment modes: horizontal, vertical and center.
 */
package app.editor.actions;

public enum Alignment {
    HORIZONTAL,
    VERTICAL,
    CENTER
}
