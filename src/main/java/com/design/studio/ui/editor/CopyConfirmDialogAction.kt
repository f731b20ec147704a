/*
 * Fills a confirmation dialog with a positive button labelled with the action_copy string, which
 * runs a CopyStickerAction built for the editor, plus a negative button with default settings.
 */
package com.design.studio.ui.editor

import com.design.studio.R
import dialog.AlertBuilder
import dialog.negativeButton
import dialog.positiveButton
import com.design.studio.ui.editor.StickerDuplicator as CopyStickerAction

class CopyConfirmDialogAction(
    private val activity: EditorActivity
) : (AlertBuilder) -> Unit {
    override fun invoke(p1: AlertBuilder) {
        p1.apply {
            activity.getString(R.string.action_copy).let {
                positiveButton(it, CopyStickerAction(activity))
            }
            negativeButton()
        }
    }
}
