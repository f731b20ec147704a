/*
 * Receives a downloaded stock background and hands it to the fragment's selection listener, if one
 * is set.
 */
package app.hilt;

import selection.SelectionListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundFragment;

import kotlin.Unit;

public final class DownloadedContentListener extends Lambda implements Function1 {

    public final StockBackgroundFragment fragment;

    public DownloadedContentListener(final StockBackgroundFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        final StockBackground background = (StockBackground) o;
        // A null background throws here and never reaches the listener.
        Intrinsics.checkNotNullParameter(background, "downloadedContent");
        var listener = this.fragment.selectionListener;
        // With no listener attached, the downloaded background is dropped and nothing else
        // happens.
        if (listener != null) {
            listener.onBackgroundSelected(background);
        }
        return Unit.INSTANCE;
    }
}
