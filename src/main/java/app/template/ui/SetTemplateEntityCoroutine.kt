/*
 * Saves a template at its stored document path and reports the result through onError.
 */
package app.template.ui

import com.design.studio.ui.home.template.TemplatesViewModel
import com.design.studio.ui.home.template.entity.Template

suspend fun setTemplateEntityCoroutine(
    viewModel: TemplatesViewModel,
    entity: Template,
    onError: (Exception?) -> Unit,
) {
    try {
        viewModel.repository.saveTemplate(
            path = entity.firebaseDocRef!!,
            template = entity
        )
        // Null means success. A null document path throws here, and the catch below passes that
        // exception on.
        onError.invoke(null)
    } catch (e: Exception) {
        onError.invoke(e)
    }
}
