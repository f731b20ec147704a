/*
 * Wraps a stock background click as a one-argument callback that asks the owning fragment to make
 * sure the background is downloaded. It hands the fragment a DownloadedContentListener bound to
 * that same fragment. The fragment passes it to its unlock dialog as the step to run once the item
 * is unlocked.
 */
package com.design.studio.ui.editor.background.stock.view;

import app.hilt.DownloadedContentListener;

import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundClickHandler extends Lambda<Unit> implements Function1<StockBackground, Unit> {
    public final StockBackgroundFragment fragment;

    public BackgroundClickHandler(StockBackgroundFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(StockBackground stockBackground) {
        int state = StockBackgroundFragment.DEFAULT_STATE3;
        StockBackgroundFragment stockBackgroundFragment = this.fragment;
        stockBackgroundFragment.ensureDownloaded(stockBackground, new DownloadedContentListener(stockBackgroundFragment));
        // Function1 must return a value, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
