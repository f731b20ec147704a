package app.template;

import bj.Function1;

import cj.Lambda;

import ri.Unit;

public final class ItemDownloadRetryCallback extends Lambda implements Function1 {
    public final TemplateCategoryFragment fragment;
    public final int position;

    public ItemDownloadRetryCallback(TemplateCategoryFragment thumbnailRetryHandler, int position) {
        super(1);
        this.fragment = thumbnailRetryHandler;
        this.position = position;
    }

    @Override
    public Object invoke(Object o) {
        Exception exc = (Exception) o;
        // Runs whether or not the download failed, since the exception is ignored. The position
        // captured at request time is used even if the items changed meanwhile.
        this.fragment.getAdapter().d(this.position);

        return Unit.INSTANCE;
    }
}
