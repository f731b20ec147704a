/*
 * Loads presets while the loading flag is raised and publishes them. If the list is not empty, it
 * then fetches categories for the first preset.
 */
package app.template.ui

import com.design.studio.ui.home.template.TemplatesViewModel

suspend fun getTemplatePresetsCoroutine(
    viewModel: TemplatesViewModel,
    isCustomPreset: Boolean
) {
    viewModel.setLoading(loading = true)
    val presets = viewModel.repository.getPresets(isCustomPreset)
    viewModel.templates.postValue(presets)
    if (presets.isNotEmpty()) {
        // Categories are cached only for custom presets.
        viewModel.getCategories(
            category = presets[0],
            shouldCache = isCustomPreset
        )
    }
    viewModel.setLoading(loading = false)
}
