/*
 * Abstract data-binding base for an item showing a preset's thumbnail, name and a nested list.
 * Subclasses implement setPreset, and the public preset field is declared here for them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.model.Preset;

public abstract class PresetBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnailView;

  public final RecyclerView presetList;

  public final TextView nameText;

  public Preset preset;

  public PresetBinding(final Object localFieldId, final View root,
      final AppCompatImageView thumbnailView, final RecyclerView presetList,
      final TextView nameText) {
    // The 0 means the base tracks no observable local fields.
    super(localFieldId, root, 0);
    this.thumbnailView = thumbnailView;
    this.presetList = presetList;
    this.nameText = nameText;
  }

  public abstract void setPreset(Preset preset);
}
