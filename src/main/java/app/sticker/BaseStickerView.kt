/*
 * A movable, resizable sticker: it inflates a frame of handle images around an inner frameLayout,
 * adds the subclass's content view to that frame, and gives all the handles shared touch
 * listeners. bind copies a StickerData model into the view, and the overridden setters for x, y,
 * rotation and size write each change back to that same data object, so view and model stay in
 * step. Touches on the body go first to a gesture detector for taps, and otherwise drag the
 * sticker. Because data is lateinit, bind must run before any overridden setter that touches data.
 */
package app.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.binding.ImageGridBinding
import app.editor.listeners.EditorTouchListener
import app.editor.listeners.LayerDragTouchListener
import util.px as dpToPx
import com.design.studio.R
import com.design.studio.model.Colorx
import com.design.studio.model.Shadow
import com.design.studio.model.sticker.StickerData
import kotlin.math.roundToInt

abstract class BaseStickerView<Data : StickerData> : FrameLayout {

    /**
     * data is assigned first because every setter below writes back into it. setSizeWithRatio gets
     * the stored width and height, so the ratio check leaves them as they are; for example,
     * 200x100 gives heightNew = 200*100/200 = 100. If the sticker already has a parent, setX and
     * setY may ignore a stored position that falls outside the parent.
     */
    fun bind(data: Data) {
        this.data = data
        setOpacity2(this.data.opacity)
        x = data.x
        y = data.y

        setSizeWithRatio(data.width, data.height)
        rotation = data.rotation
        applyAxisRotation(data.axisRotation)

        setBackgroundColor(Color.TRANSPARENT)
        flip(direction = 1, isNewState = false)
        flip(direction = 0, isNewState = false)
    }

    // direction 1 flips vertically, any other value flips horizontally
    fun flip(direction: Int, isNewState: Boolean) {
        // Only the inner content frame is mirrored, so the handles keep their orientation. With
        // isNewState false, the stored flag is just applied, which is how bind restores both
        // flips.
        if (direction == 1) {
            if (isNewState) {
                data.isVerticalFlip = data.isVerticalFlip.not()
            }
            binding.frameLayout.scaleY = if (data.isVerticalFlip) -1f else 1f
        } else {
            if (isNewState) {
                data.isHorizontalFlip = data.isHorizontalFlip.not()
            }
            binding.frameLayout.scaleX = if (data.isHorizontalFlip) -1f else 1f
        }
    }

    /**
     * Every rotation change, including the one from bind, is stored in data.rotation.
     */
    override fun setRotation(rotation: Float) {
        super.setRotation(rotation)
        data.rotation = rotation
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
    }

    // Listeners
    var selectListener: ((BaseStickerView<Data>) -> Unit)? = null
    var edit: ((BaseStickerView<Data>) -> Unit)? = null
    abstract var color: Colorx
    abstract var outerShadow: Shadow?

    abstract fun handleDoubleTap()

    // General
    open val maintainRatio = true
    /**
     * Read from the sticker_min_size dimension. resizeWidth and resizeHeight reject any size at or
     * below it.
     */
    private val minSize: Int
    /**
     * A 5dp margin. setX and setY use it to keep at least this much of the sticker inside the
     * parent.
     */
    val positionThreshold: Float
    lateinit var data: Data
    private val tag = "StickerView"
    var pivx = 0
    var pivy = 0
    @JvmField
    var startDegree = 0.0f
    var log = false
    @JvmField var parentGroup: ViewGroup? = null

    // The handle listeners (EditorTouchListener, LayerDragTouchListener) read these as fields.
    @JvmField var pivotX = 0
    @JvmField var pivotY = 0
    @JvmField var logEnabled = false
    @JvmField val logTag = "StickerView"
    @JvmField var positionDeltaX = 0f
    @JvmField var positionDeltaY = 0f

    /**
     * One rotate listener serves the rotate button. One scale listener instance is shared by all
     * eight corner and edge handles.
     */
    val rotateTouchListener: View.OnTouchListener
    val scaleTouchListener: View.OnTouchListener

    val binding: ImageGridBinding

    private val gestureDetector: GestureDetector

    @JvmField var touchOffsetX = 0f
    @JvmField var touchOffsetY = 0f

    open fun onReset() {}

    /**
     * The layout is inflated without attaching, then added, so this view holds it as its single
     * child.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_sticker, this, false)
        addView(rootView)

        // Every view of the sticker layout is required; a missing one aborts with its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )

        // borderImageView, controlsLayout and menuButton are only checked for presence. They are
        // not kept in the binding.
        rootView.findViewById<AppCompatImageView>(R.id.borderImageView) ?: missingView(R.id.borderImageView)
        val bottomEdgeControl = rootView.findViewById<AppCompatImageView>(R.id.bottomEdgeControl)
            ?: missingView(R.id.bottomEdgeControl)
        val bottomLeftButton = rootView.findViewById<AppCompatImageView>(R.id.bottomLeftButton)
            ?: missingView(R.id.bottomLeftButton)
        rootView.findViewById<RelativeLayout>(R.id.controlsLayout) ?: missingView(R.id.controlsLayout)
        val frameLayout = rootView.findViewById<FrameLayout>(R.id.frameLayout)
            ?: missingView(R.id.frameLayout)
        val leftEdgeControl = rootView.findViewById<AppCompatImageView>(R.id.leftEdgeControl)
            ?: missingView(R.id.leftEdgeControl)
        rootView.findViewById<AppCompatImageView>(R.id.menuButton) ?: missingView(R.id.menuButton)
        // The layout root must be a RelativeLayout, otherwise this cast throws.
        val rootLayout = rootView as RelativeLayout
        val rightEdgeControl = rootView.findViewById<AppCompatImageView>(R.id.rightEdgeControl)
            ?: missingView(R.id.rightEdgeControl)
        val rotateButton = rootView.findViewById<AppCompatImageView>(R.id.rotateButton)
            ?: missingView(R.id.rotateButton)
        val scaleButton = rootView.findViewById<AppCompatImageView>(R.id.scaleButton)
            ?: missingView(R.id.scaleButton)
        val topEdgeControl = rootView.findViewById<AppCompatImageView>(R.id.topEdgeControl)
            ?: missingView(R.id.topEdgeControl)
        val topLeftButton = rootView.findViewById<AppCompatImageView>(R.id.topLeftButton)
            ?: missingView(R.id.topLeftButton)
        val topRightButton = rootView.findViewById<AppCompatImageView>(R.id.topRightButton)
            ?: missingView(R.id.topRightButton)

        binding = ImageGridBinding(
            rootLayout,
            bottomEdgeControl,
            bottomLeftButton,
            frameLayout,
            leftEdgeControl,
            rightEdgeControl,
            rotateButton,
            scaleButton,
            topEdgeControl,
            topLeftButton,
            topRightButton
        )

        rotateTouchListener = EditorTouchListener(this, 3)


        scaleTouchListener = LayerDragTouchListener(1, this, context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // getContentView runs from the base constructor, before the subclass's own property
        // initializers have run, so implementations must not rely on them.
        binding.frameLayout.addView(getContentView())


        binding.topLeftButton.setOnTouchListener(scaleTouchListener)
        binding.topRightButton.setOnTouchListener(scaleTouchListener)
        binding.bottomLeftButton.setOnTouchListener(scaleTouchListener)
        binding.scaleButton.setOnTouchListener(scaleTouchListener)
        binding.rotateButton.setOnTouchListener(rotateTouchListener)
        binding.leftEdgeControl.setOnTouchListener(scaleTouchListener)
        binding.topEdgeControl.setOnTouchListener(scaleTouchListener)
        binding.rightEdgeControl.setOnTouchListener(scaleTouchListener)
        binding.bottomEdgeControl.setOnTouchListener(scaleTouchListener)

        minSize = context.resources.getDimensionPixelSize(R.dimen.sticker_min_size)
        positionThreshold = 5.dpToPx.toFloat()

        // Built last. onTouchEvent feeds it every event on an unlocked sticker.
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    handleDoubleTap()
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    isSelected = true
                    selectListener?.invoke(this@BaseStickerView)
                    return true
                }
            })
    }

    abstract fun getContentView(): View
    // Position
    val start: Float get() = x
    val end: Float get() = width.toFloat()
    val midHorizontal: Float get() = (end / 2) + start
    val top: Float get() = y
    val bottom: Float get() = height.toFloat()

    val midVertical: Float get() = (bottom / 2) + top

    var pdx = 0f
    /**
     * The move goes through the overridden setX, so the parent-bounds rule applies. y is
     * reassigned to itself, which also passes through setY.
     */
    private fun setPositionXOffset(offset: Float) {
        val newX = x + offset
        val newY = y
        x = newX
        y = newY
    }

    var pdy = 0f
    private fun setPositionYOffset(offset: Float) {
        val newX = x
        val newY = y + offset
        x = newX
        y = newY
    }

    /**
     * A null axis is stored as null in data, but the view gets Axis.DEFAULT's angles.
     */
    fun applyAxisRotation(axisRotation: StickerData.Axis?) {
        this.data.axisRotation = axisRotation
        val axis = axisRotation ?: StickerData.Axis.DEFAULT
        this.rotationX = axis.x
        this.rotationY = axis.y
    }

    /**
     * Caches the parent for other code. Attaching under a parent that is not a ViewGroup would
     * throw here.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parentGroup = parent as ViewGroup
    }

    /**
     * Gets every event that the gesture detector did not consume, before drag handling.
     */
    @JvmField
    var touchCallback: ((event: MotionEvent) -> Unit)? = null
    /**
     * Returns false and changes nothing when width <= minSize. For example, with minSize 48, a
     * width of 48 is rejected, while 48.6 is accepted and stored as 49 px. If no layoutParams
     * exist yet, the fallback takes its height from data.height. Reassigning layoutParams requests
     * a new layout.
     */
    fun resizeWidth(width: Float): Boolean {
        if (width <= minSize) return false

        val params = layoutParams ?: ViewGroup.LayoutParams(
            width.toInt(),
            data.height.toInt()
        )

        if (width > minSize) {
            params.width = width.roundToInt()
            data.width = width
        }

        layoutParams = params

        return true
    }

    /**
     * Same rule as resizeWidth on the other axis. The fallback params take their width from
     * data.width.
     */
    fun resizeHeight(height: Float): Boolean {
        if (height <= minSize) return false

        val params = layoutParams ?: ViewGroup.LayoutParams(
            data.width.toInt(),
            height.toInt()
        )

        if (height > minSize) {
            params.height = height.roundToInt()
            data.height = height
        }

        layoutParams = params

        return true
    }

    /**
     * When the old size is valid, the smaller requested side is replaced using the larger side and
     * the old ratio. For example, with an old size of 200x100, a request of 150x300 becomes
     * 600x300, and a request of 300x90 becomes 300x150. Equal sides, or an old size containing a
     * zero, pass through unchanged. minSize is not checked here.
     */
    fun setSizeWithRatio(width: Float, height: Float): Boolean {
        var widthNew = width
        var heightNew = height
        val isValidOld = data.width > 0 && data.height > 0
        if (width < height && isValidOld)
            widthNew = height * data.width / data.height

        if (height < width && isValidOld)
            heightNew = width * data.height / data.width

        if (widthNew > 0 && heightNew > 0) {
            // An exception in here is ignored and the method still returns true. data may already
            // hold the new width at that point.
            try {
                val params = layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.width = widthNew.roundToInt()
                data.width = widthNew

                params.height = heightNew.roundToInt()
                data.height = heightNew

                layoutParams = params
            } catch (_: Exception) {
            }
            return true
        }
        return false
    }

    abstract fun setOpacity2(alpha: Int)

    @JvmField
    var dragListener: ((BaseStickerView<Data>, cat: Boolean, isInside: Boolean) -> Unit)? = null

    final override fun onDraw(canvas: Canvas) = super.onDraw(canvas)

    /**
     * A locked sticker returns false, so its events go to views behind it. Taps are consumed by
     * the gesture detector. Drags use raw screen coordinates. On DOWN the offset from the finger
     * to the sticker origin is saved, and each MOVE keeps that offset; for example, rawX 500 with
     * x 320 gives an offset of 180, so moving to rawX 560 puts x at 380. The sticker only moves
     * while selected. Returning true keeps the rest of the gesture coming here.
     */
    final override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (data.isLocked) return false
        if (gestureDetector.onTouchEvent(motionEvent)) {
            return true
        }
        touchCallback?.invoke(motionEvent)
        val x = motionEvent.rawX
        val y = motionEvent.rawY

        val xx = x.toInt()
        val yy = y.toInt()

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Save position
                touchOffsetX = xx - this.x
                touchOffsetY = yy - this.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (isSelected) {
                    this.x = xx - touchOffsetX // Apply the offset when moving
                    this.y = yy - touchOffsetY // Apply the offset when moving
                    dragListener?.invoke(this, true, true)
                }
            }

            MotionEvent.ACTION_UP -> {
                dragListener?.invoke(this, false, true)
            }
        }

        return true
    }

    /**
     * With a parent, x is accepted only if the right edge stays past the threshold and the left
     * edge stays short of parent width minus the threshold. Otherwise the move and data.x are both
     * left unchanged. For example, with a threshold of 15 px, a width of 200 and a parent width of
     * 1080, x must lie strictly between -185 and 1065. Without a parent, x is always accepted.
     */
    override fun setX(x: Float) {
        if (parent != null) {
            if ((x + width) > positionThreshold &&
                x < ((parent as View?)?.width ?: 0) - positionThreshold
            ) {
                super.setX(x)
                data.x = x
            }
        } else {
            super.setX(x)
            data.x = x
        }
    }

    /**
     * Same bounds rule as setX, using height and the parent's height.
     */
    override fun setY(y: Float) {
        if (parent != null) {
            if ((y + height) > positionThreshold &&
                y < ((parent as View?)?.height ?: 0) - positionThreshold
            ) {
                super.setY(y)
                data.y = y
            }
        } else {
            super.setY(y)
            data.y = y
        }
    }

    companion object {
        const val MIN_INDEX = 0
    }
}
