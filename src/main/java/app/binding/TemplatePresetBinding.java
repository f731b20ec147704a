/*
 * Abstract data-binding base for a screen showing a TemplatePreset with a background image,
 * thumbnail, title and toolbar. Subclasses implement setPreset, and the four views are fixed at
 * construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.home.template.entity.TemplatePreset;

public abstract class TemplatePresetBinding extends ViewDataBinding {
  public final AppCompatImageView backgroundImage;

  public final AppCompatImageView thumbnailView;

  public final AppCompatTextView titleText;

  public final Toolbar toolbar;

  public TemplatePreset preset;

  public TemplatePresetBinding(final Object localFieldId, final View root,
      final AppCompatImageView backgroundImage, final AppCompatImageView thumbnailView,
      final AppCompatTextView titleText, final Toolbar toolbar) {
    // The 0 tells the base that no observable local fields are tracked.
    super(localFieldId, root, 0);
    this.backgroundImage = backgroundImage;
    this.thumbnailView = thumbnailView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setPreset(TemplatePreset preset);

  public static final int viewCount = 0;
}
