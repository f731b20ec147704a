package app.template.ui

import com.design.studio.ui.home.template.TemplatesViewModel

suspend fun getTemplatePresetsCoroutine(
    viewModel: TemplatesViewModel,
    isCustomPreset: Boolean
) {
    viewModel.setLoading(loading = true)
    val presets = viewModel.repository.getPresets(isCustomPreset)
    viewModel.templates.value = presets
    // Categories are loaded only for the first preset, and not at all when there are no presets.
    if (presets.isNotEmpty()) {
        viewModel.getCategories(
            preset = presets[0],
            isCustomPreset = isCustomPreset
        )
    }
    viewModel.setLoading(loading = false)
}
