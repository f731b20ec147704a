/*
 * Describes a stock background collection by its counts, priority and flags. Every field has a
 * default, so it can be built with no arguments.
 */
package com.design.studio.ui.editor.background.stock.model.entity

data class StockBackgroundCollection(
        val title: String = "",
        val folder: String? = null,
        val vectors: Int = 0,
        val images: Int = 0,
        val priority: Int = 0,
        var isAvailable: Boolean = false,
        var isFree: Boolean = false,
        var ratio: String = "1x1"
) {
        /**
         * Uses the title when no folder is set.
         */
        val firebaseFolder: String
                get() = folder ?: title


        override fun toString(): String {
                return """"$title 
            vectors: $vectors
            images: $images
            available: $isAvailable
            free: $isFree""".trimMargin()
        }
}
