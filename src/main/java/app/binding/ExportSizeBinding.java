/*
 * Abstract data-binding base for a card with a text label and an ExportSize. Subclasses implement
 * setExportSize, and the public exportSize field is declared here for them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.design.studio.model.ExportSize;
import com.google.android.material.card.MaterialCardView;

public abstract class ExportSizeBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final TextView label;

  public ExportSize exportSize;

  public ExportSizeBinding(final Object localFieldId, final View root,
      final MaterialCardView card, final TextView label) {
    super(localFieldId, root, 0);
    this.card = card;
    this.label = label;
  }

  public abstract void setExportSize(ExportSize exportSize);
}
