package app.background

import android.view.View
import com.design.studio.model.Colorx

/** Kotlin form of ViewBackgroundKt.applyColorBackground: the colour (solid or gradient) as background. */
fun View.applyColorBackground(color: Colorx, radius: Int) = ViewBackgroundKt.applyColorBackground(this, color, radius)
