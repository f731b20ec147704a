/*
 * Publishes a board as a template in a category, running on the IO dispatcher. It sets the
 * category's preset, uploads a thumbnail and metadata to a folder named by the timestamp, then
 * saves a Template record at the matching document reference. The loading flag is cleared in
 * finally even when a step throws.
 */
package app.template.ui

import android.graphics.Bitmap
import com.design.studio.model.Board
import com.design.studio.ui.home.template.TemplatesViewModel
import com.design.studio.ui.home.template.entity.Template
import com.design.studio.ui.home.template.entity.TemplateCategory
import com.design.studio.ui.home.template.entity.ContentPriceType
import app.nightmode.NightModeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadTemplateCoroutine(
    viewModel: TemplatesViewModel,
    category: TemplateCategory,
    board: Board,
    timestamp: Long,
    bitmap: Bitmap,
) = withContext(Dispatchers.IO) {
    viewModel.setLoading(loading = true)
    try {
        // This builds the preset slug from the export size name, so " Square Post " becomes
        // "square-post".
        category.preset = board.exportSize.keyOrName.run {
            trim().lowercase().replace(" ", "-")
        }
        val docRef = category.getDocumentReference(timestamp)
        val templateFolderPath = category.getTemplateFolderPath(timestamp)
        viewModel.repository.uploadThumbnail(
            folder = templateFolderPath,
            bitmap = bitmap
        )
        viewModel.repository.uploadTemplateMetaData(
            folder = templateFolderPath,
            download = board,
        )
        val entity = Template(
            timestamp, 0L, 0,
            templateFolderPath,
            docRef, false, ContentPriceType.PRO,
            board.exportSize.ratio,
            board.backgroundColor.codes.firstOrNull()?.let { String.format("#%06X", 0xFFFFFF and it) },
        )
        viewModel.repository.saveTemplate(
            path = docRef,
            template = entity
        )
    } finally {
        viewModel.setLoading(loading = false)
    }
    // This runs only when no step threw, because an exception leaves through finally to the
    // caller.
    NightModeOptions.timestampCache[category.title] = timestamp
}
