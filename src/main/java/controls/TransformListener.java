package controls;

/** Size, axis rotation (skew) and opacity of the selected sticker. */
public interface TransformListener {
    void onSizeSliderChanged(float value, float dValue);

    void onAxisRotationChanged(double xAngle, double yAngle);

    void onOpacityChanged(int opacity);
}
