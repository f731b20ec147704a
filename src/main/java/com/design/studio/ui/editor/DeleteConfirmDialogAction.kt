/*
 * Fills a confirmation dialog with a positive button labelled with the label_delete string, which
 * runs a DeleteStickerAction built for the editor, plus a negative button with default settings.
 */
package com.design.studio.ui.editor

import com.design.studio.R
import dialog.AlertBuilder
import dialog.negativeButton
import dialog.positiveButton
import com.design.studio.ui.editor.StickerSelectionClearer as DeleteStickerAction

class DeleteConfirmDialogAction(
    private val activity: EditorActivity
) : (AlertBuilder) -> Unit {
    override fun invoke(p1: AlertBuilder) {
        p1.apply {
            activity.getString(R.string.label_delete).let {
                positiveButton(it, DeleteStickerAction(activity))
            }
            negativeButton()
        }
    }
}
