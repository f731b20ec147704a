/*
 * Forwards a chosen stock background to the fragment's current selection listener. The fragment
 * runs it once an unlocked background has been downloaded.
 */
package com.design.studio.ui.editor.background.stock.view;

import selection.SelectionListener;

import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionNotifier extends Lambda<Unit> implements Function1<StockBackground, Unit> {
    public final StockBackgroundFragment fragment;

    public SelectionNotifier(StockBackgroundFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(StockBackground stockBackground) {
        SelectionListener selectionListener = this.fragment.selectionListener;
        // The listener is only set through setSelectionListener; while it is null, the selection
        // is dropped without notice.
        if (selectionListener != null) {
            selectionListener.onBackgroundSelected(stockBackground);
        }
        return Unit.INSTANCE;
    }
}
