/*
 * Lets a listener learn that the shape fragment changed a shape.
 */
package app.editor.actions;

public interface ShapeChangeCallback {
    void onShapeChanged(ShapeChangerFragment shapeChangerDialog);
}
