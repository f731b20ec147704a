/*
 * Single-method listener that receives one DrawableData through onDrawableSelected.
 */
package app.sticker.collection;

import com.design.studio.view.sticker.DrawableData;

public interface DrawableSelectionListener {
  void onDrawableSelected(DrawableData drawableData);
}
