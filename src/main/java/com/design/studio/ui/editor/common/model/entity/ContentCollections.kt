package com.design.studio.ui.editor.common.model.entity

/** The available collections whose sizes include [ratio] (ContentCollectionKt.filter). */
fun Collection<ContentCollection>.filter(ratio: String): List<ContentCollection> =
    ContentCollectionKt.filter(this, ratio)

/** Higher priority first, equal priorities by title (ContentCollectionKt.sortWithPriority). */
fun Collection<ContentCollection>.sortWithPriority(): List<ContentCollection> =
    ContentCollectionKt.sortWithPriority(this)
