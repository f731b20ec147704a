/*
 * Forwards each progress snapshot to the static progress handler of the content type that kind
 * chooses: 0 for ClipArt, 1 for PresetBackground, 2 for DownloadableContent, and any other value
 * for LocalContent. Unlike the failure path, no target object is held, so the wrapped callback
 * alone carries the context.
 */
package com.design.studio.model.svg;

import kotlin.jvm.functions.Function1;

import com.design.studio.ui.content.background.preset.model.entity.PresetBackground;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.home.template.entity.LocalContent;

import rf.f_2;
import rf.m_2;

/**
 * Progress listener shared by several content types; {@code kind} selects the target.
 */
public final class ProgressCallback implements f_2 {
    public final int kind;
    public final Function1 callback;

    public ProgressCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void a(m_2.a_2 snapshot) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // For kind 0, ClipArt's handler invokes callback with the snapshot unchanged.
        switch (kind) {
            case 0:
                ClipArt.onDownloadProgress(callback, snapshot);
                return;
            case 1:
                PresetBackground.invokeResultCallback(callback, snapshot);
                return;
            case 2:
                DownloadableContent.dispatchProgress(callback, snapshot);
                return;
            default:
                LocalContent.dispatchProgress(callback, snapshot);
                return;
        }
    }
}
