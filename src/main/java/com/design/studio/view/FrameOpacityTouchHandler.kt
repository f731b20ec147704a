/*
 * Runs as a selected sticker's touch callback, made in selectSticker: on press it saves the frame
 * sticker's opacity in the shared slot and sets the frame to 60, and on release or cancel it
 * writes the saved opacity back.
 */
package com.design.studio.view

import android.view.MotionEvent

import com.design.studio.model.sticker.StickerFrameData

import kotlin.jvm.internal.Ref

/**
 * Dims the frame sticker while a sticker is pressed and restores its opacity on release.
 */
class FrameOpacityTouchHandler constructor(
        private val rotate: Ref.IntRef,
        private val view: BoardView
): Function1<MotionEvent, Unit> {
    override fun invoke(it: MotionEvent) {

        val frameStickerView = view.getFrameStickerView()

        when (it.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // -1 means no frame was found on press, so nothing is restored.
                if (rotate.element != -1) {
                    frameStickerView?.setOpacity2(rotate.element)
                }

            }
            MotionEvent.ACTION_DOWN -> {
                rotate.element = (frameStickerView?.data as? StickerFrameData)?.opacity ?: -1

                view.getFrameStickerView()?.setOpacity2(60)
            }
        }
    }
}
