/*
 * Applies the export size chosen at position to the board and updates BoardView's aspect ratio to
 * that size's ratio; position must be a valid index of exports.
 */
package com.design.studio.ui.editor

import com.design.studio.model.ExportSize
import app.editor.listeners.MenuItemData
import app.ui.helpers.setAspectRatio as updateRatio

class ExportSizeSelectCallback(
    private val activity: EditorActivity,
    private val exports: ArrayList<ExportSize>
) : (Int, MenuItemData) -> Unit {
    override fun invoke(position: Int, item: MenuItemData) {
        activity.boardView.apply {
            val selectedExportSize = exports[position]
            board.exportSize = selectedExportSize
            updateRatio(selectedExportSize.ratio, true)
        }
    }
}
