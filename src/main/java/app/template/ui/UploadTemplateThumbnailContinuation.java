/*
 * Resumption frame for the repository's uploadThumbnail suspend function, carrying that call's
 * result and its saved label between suspensions.
 */
package app.template.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.design.studio.ui.home.template.TemplatesRepository", f = "TemplatesRepository.kt", l = {173}, m = "uploadTemplateThumbnail")
public final class UploadTemplateThumbnailContinuation extends ContinuationImpl {

    public final TemplatesRepository repository;
    public Object result;


    public int label;


    public UploadTemplateThumbnailContinuation(TemplatesRepository repository, Continuation<? super UploadTemplateThumbnailContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadThumbnail with this frame, so the call continues from the saved label
        // with the stored result.
        return this.repository.uploadThumbnail(null, null, this);
    }
}
