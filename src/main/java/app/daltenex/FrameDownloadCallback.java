/*
 * Runs after a frame is downloaded on the locked but recently unlocked path of DalteNexFragment's
 * tap handler, and passes the downloaded frame to the fragment's downloadHandler. When no handler
 * is set, nothing happens.
 */
package app.daltenex;

import controls.FeatureCallbacks;

import com.design.studio.ui.content.frame.model.entity.DalteNex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrameDownloadCallback extends Lambda implements Function1 {
    public final DalteNexFragment fragment;

    public FrameDownloadCallback(final DalteNexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final DalteNex dalteNex = (DalteNex) o;
        Intrinsics.checkNotNullParameter(dalteNex, "downloadedContent");
        final FeatureCallbacks downloadHandler = this.fragment.downloadHandler;
        if (downloadHandler != null) {
            downloadHandler.onFrameSelected(dalteNex);
        }
        return Unit.INSTANCE;
    }
}
