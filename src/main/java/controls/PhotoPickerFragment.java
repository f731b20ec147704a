package controls;

import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

/** A stock background picked for the board. */
public interface PhotoPickerFragment {
    void onStockBackgroundSelected(StockBackground background);
}
