package selection;

import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

/** Receives the stock background picked (and downloaded) in StockBackgroundFragment. */
public interface SelectionListener {
    void onBackgroundSelected(StockBackground stockBackground);
}
