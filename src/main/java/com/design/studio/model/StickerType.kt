package com.design.studio.model

/** Kind of a board layer as the layers list shows it (Layer.obtain). */
enum class StickerType {
    TEXT,
    IMAGE
}
