package templates

import com.design.studio.ui.home.template.entity.TemplateCategory

/**
 * Template categories by export-size preset key (lower case), for the editor's "upload template"
 * menu (job 26, an admin entry no menu shows). Nothing in the app fills it yet.
 */
object TemplateCategories {
    @JvmField
    val categoriesByPreset = HashMap<String, ArrayList<TemplateCategory>>()
}
