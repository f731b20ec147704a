/*
 * Routes a download failure to the static failure handler of the matching content type, passing
 * along the stored completion and target. kind 0 means ClipArt, 1 means PresetBackground, 2 means
 * DownloadableContent, and any other value means LocalContent.
 */
package com.design.studio.model.svg;

import kotlin.jvm.functions.Function2;

import com.design.studio.ui.content.background.preset.model.entity.PresetBackground;
import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.home.template.entity.LocalContent;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener shared by several content types; {@code kind} selects the target.
 */
public final class FailureCallback implements OnFailureListener {
    public final int kind;
    public final Function2 completion;
    /**
     * The object handed to the handler; its class must match kind.
     */
    public final Object target;

    public FailureCallback(Function2 completion, Object target, int kind) {
        this.kind = kind;
        this.completion = completion;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        Function2 completion = this.completion;
        Object target = this.target;
        // target is cast to the class that kind names, so a mismatched pair throws
        // ClassCastException only when a failure arrives.
        switch (kind) {
            case 0:
                ClipArt.onDownloadFailed(completion, (ClipArt) target, exc);
                return;
            case 1:
                PresetBackground.notifyDownloadFailure(completion, (PresetBackground) target, exc);
                return;
            case 2:
                DownloadableContent.dispatchFailure(completion, (DownloadableContent) target, exc);
                return;
            default:
                LocalContent.dispatchFailure(completion, (LocalContent) target, exc);
                return;
        }
    }
}
