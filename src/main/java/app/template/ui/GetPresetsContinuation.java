/*
 * Holds the suspended state of a TemplatesRepository coroutine. It resumes that coroutine by
 * calling getPresets(false, this) again with itself as the continuation.
 */
package app.template.ui;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.design.studio.ui.home.template.TemplatesRepository", f = "TemplatesRepository.kt", l = 53, m = "getPresets")
public final class GetPresetsContinuation extends ContinuationImpl
 {
    public GetPresetsContinuation(TemplatesRepository repository, Continuation<? super GetPresetsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }


    public final TemplatesRepository repository;
    public String key;


    public Object result;
    public int stateBits;
    public ArrayList items;
    public TemplatesRepository savedRepository;


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the next call as a resumption rather than a first call. result
        // keeps the value it resumes with.
        this.stateBits |= Integer.MIN_VALUE;

        return this.repository.getPresets(false, this);
    }
}
