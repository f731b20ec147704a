/*
 * Routes editor menu choices by comparing the item title with localized strings. Save and share
 * log an analytics event, then run directly on Android 10 and later, or after a write storage
 * permission request on older releases. Upload template lists the categories for the board's
 * export size in a list dialog.
 */
package com.design.studio.ui.editor

import app.analytics.AnalyticsComposite as Analytics
import android.Manifest
import android.os.Build
import com.design.studio.R
import dialog.showListDialog
import app.editor.actions.TemplateSelectHandler as CategorySelectListener
import app.editor.listeners.MenuItemData
import templates.TemplateCategories
import java.util.Locale

class MenuItemClickListener(private val activity: EditorActivity) : (Int, MenuItemData) -> Unit {
    override fun invoke(position: Int, item: MenuItemData) {
        // Matching uses the title text only, so position is unused and a title that matches no
        // string does nothing.
        when (item.title) {
            activity.getString(R.string.label_save_as_png) -> {
                Analytics.logEvent("export", null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    activity.exportBoard()
                else {
                    activity.requestPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        activity::exportBoard
                    )
                }
            }

            activity.getString(R.string.action_share) -> {
                Analytics.logEvent("export_share", null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    activity.shareBoard()
                else {
                    activity.requestPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        activity::shareBoard
                    )
                }
            }

            activity.getString(R.string.label_upload_template) -> {
                val exportKey = activity.boardView.board.exportSize.keyOrName
                // The lookup key is keyOrName lowercased with the root locale; an unknown preset
                // gives an empty list, so the dialog opens with no entries.
                val categories = TemplateCategories.categoriesByPreset[exportKey.lowercase(Locale.ROOT)] ?: arrayListOf()
                val menuItems = ArrayList<MenuItemData>(categories.size).apply {
                    categories.forEach {
                        // Each entry uses 0 as its first value and the category title as its text;
                        // list positions line up with categories for CategorySelectListener.
                        this.add(MenuItemData(0, it.title))
                    }
                }
                activity.showListDialog(
                    "Choose Category",
                    menuItems,
                    CategorySelectListener(
                        activity,
                        categories
                    )
                )
            }

            else -> {}
        }
    }
}
