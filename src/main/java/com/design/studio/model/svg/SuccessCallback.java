/*
 * Forwards a success result to the handler that kind chooses: 0 for ClipArt, 1 for
 * PresetBackground, 2 for DownloadableContent, 3 for the wrapped callback itself, and any other
 * value for LocalContent.
 */
package com.design.studio.model.svg;

import kotlin.jvm.functions.Function1;

import com.design.studio.ui.content.background.preset.model.entity.PresetBackground;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.home.template.entity.LocalContent;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener shared by several content types; {@code kind} selects the target.
 */
public final class SuccessCallback implements OnSuccessListener<Object> {
    public final int kind;
    public final Function1 callback;

    public SuccessCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                ClipArt.onDownloadSuccess(callback, obj);
                return;
            case 1:
                PresetBackground.invokeFirstCallback(callback, obj);
                return;
            case 2:
                DownloadableContent.dispatchSuccess(callback, obj);
                return;
            // Kind 3 skips any type-specific handler and calls the function directly with the
            // result.
            case 3:
                callback.invoke(obj);
                return;
            default:
                LocalContent.dispatchSuccess(callback, obj);
                return;
        }
    }
}
