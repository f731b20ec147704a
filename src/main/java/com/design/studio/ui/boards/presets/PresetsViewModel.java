/*
 * Keeps the StockBackgroundRepository in a public field and hands the Application to
 * BaseViewModel; of the three constructor arguments, only these two are retained.
 */
package com.design.studio.ui.boards.presets;

import android.app.Application;

import com.design.studio.ui.editor.background.stock.model.StockBackgroundRepository;

import boards.repository.BoardsRepository;

import tasks.BaseViewModel;

public final class PresetsViewModel extends BaseViewModel {
    public final StockBackgroundRepository stockRepository;

    public PresetsViewModel(
            Application app,
            BoardsRepository boardsRepository,
            StockBackgroundRepository stockRepository) {
        super(app);
        this.stockRepository = stockRepository;
    }
}
