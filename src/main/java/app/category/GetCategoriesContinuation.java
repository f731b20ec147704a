/*
 * Keeps the state of the repository's suspended category-loading coroutine. The fields hold values
 * that must survive a suspension, and invokeSuspend re-enters loadCategories with this same object
 * so loading resumes at the stored label.
 */
package app.category;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of {@link ImageCategoryRepository#getCategories}.
 */
@DebugMetadata(c = "com.design.studio.ui.images.category.ImageCategoryRepository", f = "ImageCategoryRepository.kt", l = {40}, m = "getCategories")
public final class GetCategoriesContinuation extends ContinuationImpl {
    public final CategoryRepository repository;
    public Object result;
    public int labelState;
    public CategoryRepository outerRepository;
    public ArrayList accumulator;
    public String cacheKey;

    public GetCategoriesContinuation(CategoryRepository repository, Continuation<? super GetCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this object as a resumption, so loadCategories can tell
        // re-entry from a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.loadCategories(this);
    }
}
