/*
 * Describes a screen entry: its title, icon resource, tint colour and the Fragment it shows.
 */
package com.design.studio.model

import android.graphics.Color
import androidx.fragment.app.Fragment

data class Feature(
    val title: String,
    val icon: Int,
    val color: Int = Color.parseColor("#008577"),
    val fragment: Fragment
)
