/*
 * Presents a value picker built on a list of tick items with Int.MAX_VALUE positions, so it can
 * scroll far in both directions from the middle. A list position maps to a value by subtracting
 * centerValue and dividing by scale, and setPercentage does the reverse to scroll to a value. init
 * inflates the layout and starts the list at the center. It then installs listeners that receive
 * this view on selection and snapping. The minus and plus buttons get touch and click listeners.
 */
package com.design.studio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameRootBinding
import app.binding.ScalerInfoBinding
import app.editor.actions.EditorToolClickListener
import app.editor.actions.UndoClickListener
import app.editor.listeners.EditorTouchListener
import app.editor.listeners.ScalerStepListener
import app.editor.listeners.ScalerValueListener
import util.log
import util.toPx
import com.design.studio.R

/**
 *
 *  Scale picker whose middle item position stands for zero;
 *  positions before and after it give negative and positive
 *  values.
 */

class ScalerView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    @JvmField val binding: ScalerInfoBinding

    private val scale = 10.0f /* positions per unit of value */
    @JvmField val centerValue = Int.MAX_VALUE / 2 /* center value of Integer.MAX_VALUE/2 */

    @JvmField var stepCount = 1
    /**
     * Starts at the center position, where the value is zero.
     */
    @JvmField var lastPosition = centerValue

    @JvmField var onValueChanged: ((Float, Float) -> Unit)? = null
    @JvmField var initialValue = DEFAULT_OFFSET

    /** The value shown when the scaler is (re)shown: the editor pages set it to initialValue. */
    @JvmField var currentValue = DEFAULT_OFFSET

    companion object {
        /**
         * Default initial value
         */
        const val DEFAULT_OFFSET = 0

        const val DEFAULT_STEP = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_scaler, this, false)
        addView(view)

        binding = ScalerInfoBinding.bind(view)
        binding.apply {
            val touchListener = EditorTouchListener(this@ScalerView, 1)
            scalerTextView.text = initialValue.toString()
            //setting scaler adapter
            recyclerView.adapter = ScalerAdapter()
            recyclerView.scrollToPosition(centerValue)
            // At centerValue the offset is 0, so the label reads 0.0, replacing the text set from
            // initialValue above.
            scalerTextView.text = toScaledValue(centerValue).toString()

            @Suppress("UNCHECKED_CAST") recyclerView.onSelectedPositionChanged = ScalerValueListener(this@ScalerView) as (Int) -> Unit
            @Suppress("UNCHECKED_CAST") recyclerView.onItemSnapped = ScalerStepListener(this@ScalerView) as (Int) -> Unit
            recyclerView.setPadding(0,0,0,0)

            negativeButton.setOnTouchListener(touchListener)
            positiveButton.setOnTouchListener(touchListener)
            negativeButton.setOnClickListener(EditorToolClickListener(4))
            positiveButton.setOnClickListener(UndoClickListener(4))
        }
    }

    /**
     * Convert the current recyclerViewPosition to a scaled value ranging from
     * negative value to positive value
     */
    fun toScaledValue(position: Int): Float {
        // Offset from the center position: centerValue + 25 gives 25, which divided by 10 is 2.5,
        // and centerValue - 7 gives -0.7.
        val tempData = position - centerValue
        val divisor = scale
        log("Divisor:$scale")
        return tempData / (divisor)
    }


    fun getInitialValue(): Int {
        return initialValue
    }

    fun setInitialValue(value: Int) {
        initialValue = value
    }

    fun setPercentage(value: Float) {
        // Inverse of toScaledValue: 1.5 becomes 15.0 and scrolls to centerValue + 15. toInt
        // truncates toward zero, so -0.15 gives -1.5 and then position centerValue - 1.
        val position = value * scale
        binding.recyclerView.scrollToPosition(position.toInt() + centerValue)
    }

    class ScalerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // With Int.MAX_VALUE items and centerValue at Int.MAX_VALUE / 2, about 1.07 billion
            // positions lie on each side, roughly ±107 million in value at 10 positions per unit.
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_scaler, parent, false)

            val binding = FrameRootBinding.bind(view)
            return ScalerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as ScalerViewHolder).binding
            //even positions get a shorter tick
            (binding.divider.layoutParams as FrameLayout.LayoutParams).apply {
                // The values 4, 8 and 12 go through toPx. The side margins always use the 4 value;
                // only top and bottom vary, using 12 on even positions and 8 on odd ones.
                val bigMargin = 4.toPx().toInt()
                val mediumMargin = 8.toPx().toInt()
                val smallMargin = 12.toPx().toInt()

                when (holder.adapterPosition % 2 == 0) {
                    true -> {
                        setMargins(bigMargin, smallMargin, bigMargin, smallMargin)
                    }
                    else -> {
                        setMargins(bigMargin, mediumMargin, bigMargin, mediumMargin)
                    }
                }
                // Assigning the params back makes the view use the changed margins, since editing
                // the object alone does not request a new layout.
                binding.divider.layoutParams = this
            }
        }

        class ScalerViewHolder(val binding: FrameRootBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
