package app.template.ui

import android.graphics.Bitmap
import com.design.studio.model.Board
import com.design.studio.ui.home.template.TemplatesViewModel
import com.design.studio.ui.home.template.entity.Template
import com.design.studio.ui.home.template.entity.TemplateCategory
import app.background.ColorUtils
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
    // The export size key becomes a slug, e.g. " Instagram Post " -> "instagram-post". Only spaces
    // are replaced.
    category.preset = board.exportSize.keyOrName.run {
        trim().lowercase().replace(" ", "-")
    }
    // The same timestamp keys both the document and the storage folder, which ties them together.
    val docRef = category.getDocumentReference(timestamp)
    val templateFolderPath = category.getTemplateFolderPath(timestamp)
    viewModel.repository.uploadThumbnail(
        templateFolderPath = templateFolderPath,
        bitmap = bitmap
    )
    // Files are uploaded before the document is saved, so a saved document points at stored files.
    viewModel.repository.uploadTemplateMetaData(
        templateFolderPath = templateFolderPath,
        board = board,
    )
    val entity = Template(
        timestamp,
        firebaseStorageFilePath = templateFolderPath,
        firebaseDocRef = docRef,
        thumbnailAspectRatio = board.exportSize.ratio,
        backgroundColor = board.backgroundColor.codes.firstOrNull()?.let { ColorUtils.toHex(it) },
    )
    viewModel.repository.saveTemplate(
        docRef = docRef,
        entity = entity
    )
    viewModel.setLoading(loading = false)
    // Records the latest timestamp per category title, only after every upload step has succeeded.
    NightModeOptions.timestampCache[category.title] = timestamp
}
