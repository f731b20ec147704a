package app.sticker.collection;

/**
 * Holds getCollection's local values across its suspension so the call can resume where it paused.
 */
@xi.e(c = "com.design.studio.ui.sticker.ClipartRepository", f = "ClipartRepository.kt", l = {53}, m = "getCollection")
public final class GetCollectionContinuation extends xi.c_2 {
    public String collectionDir;
    public String collectionKey;
    public String collectionTag;
    public Object result;
    public final ClipartRepository repository;
    public ClipartRepository owner;
    public int label;
    public int index;


    public GetCollectionContinuation(ClipartRepository repository, vi.d_2<? super GetCollectionContinuation> continuation) {
        super((vi.d_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, while the lower bits keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCollection(null, this);
    }
}
