/*
 * Gson TypeToken that captures the generic type List<TemplateCategory>, so that full type is
 * available when deserializing.
 */
package app.template.ui;

import com.design.studio.ui.home.template.entity.TemplateCategory;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TemplateCategoryListToken extends TypeToken<List<TemplateCategory>> {}
