/*
 * Coroutine continuation for CollectionRepository.loadCollections. Its fields keep the suspended
 * call's locals and state label across a suspension, and invokeSuspend re-enters loadCollections
 * with this continuation to resume it.
 */
package app.sticker.collection;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.design.studio.ui.sticker.ClipartRepository", f = "ClipartRepository.kt", l = {53}, m = "getCollection")
public final class GetCollectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String collectionDir;
    public String collectionKey;
    public String collectionTag;
    public Object result;
    public final CollectionRepository repository;
    public CollectionRepository owner;
    public int label;
    public int index;


    public GetCollectionContinuation(CollectionRepository repository, kotlin.coroutines.Continuation<? super GetCollectionContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label and leaves the lower bits, which hold the saved state number,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so the state saved in these fields carries into the
        // resumed call.
        return this.repository.loadCollections(null, this);
    }
}
