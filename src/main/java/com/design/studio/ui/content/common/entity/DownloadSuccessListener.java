/*
 * Handles a successful file download for one DownloadableContent. It reports 100 percent with a
 * true flag to the caller's completion, then marks the content COMPLETED. The snapshot argument is
 * not read. The generic invoke casts its argument and returns Unit so that the class fits
 * Function1.
 */
package com.design.studio.ui.content.common.entity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.design.studio.model.enum_.DownloadStatus;

import storage.FileDownloadTask;

import kotlin.Unit;

final class DownloadSuccessListener extends Lambda implements Function1 {
    final Function2<Float, Boolean, Unit> completion;
    final DownloadableContent content;

    public DownloadSuccessListener(Function2<? super Float, ? super Boolean, Unit> function2, DownloadableContent downloadableContent) {
        super(1);
        this.completion = (Function2<Float, Boolean, Unit>) function2;
        this.content = downloadableContent;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FileDownloadTask.TaskSnapshot) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FileDownloadTask.TaskSnapshot taskSnapshot) {
        // The completion runs before the status changes, so code inside it still sees DOWNLOADING
        // from getDownloadStatus.
        this.completion.invoke(Float.valueOf(100.0F), Boolean.TRUE);
        this.content.setDownloadStatus(DownloadStatus.COMPLETED);
    }
}
