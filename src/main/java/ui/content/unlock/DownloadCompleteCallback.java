/*
 * Adapts a content callback so it can be invoked with any argument, always forwarding the content
 * captured at construction.
 */
package ui.content.unlock;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadCompleteCallback<T extends DownloadableContent> implements Function1<T, Unit> {
    public final Function1<? super T, Unit> callback;
    public final T content;

    public DownloadCompleteCallback(T content, Function1<? super T, Unit> callback) {
        this.callback = callback;
        this.content = content;
    }

    @Override
    public Unit invoke(T it) {
        callback.invoke(content);
        return Unit.INSTANCE;
    }
}
