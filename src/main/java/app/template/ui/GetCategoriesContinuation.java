/*
 * Holds the state of a suspended getCategories call on TemplatesRepository. The L$ fields keep
 * values across a suspension, result receives the value the call resumes with, and label records
 * where to continue. invokeSuspend stores the resumed value, flags label, and calls getCategories
 * again with this object as its continuation.
 */
package app.template.ui;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    f = "TemplatesRepository.kt",
    l = {79},
    m = "getCategories",
    c = "com.design.studio.ui.home.template.TemplatesRepository"
)
public final class GetCategoriesContinuation extends ContinuationImpl {
  public TemplatesRepository L$0;
  public String L$1;
  public String L$2;
  public ArrayList L$3;
  public Object result;
  public int label;
  public final TemplatesRepository repository;

  public GetCategoriesContinuation(TemplatesRepository templatesRepository, Continuation<? super GetCategoriesContinuation> continuation) {
    super((Continuation) continuation);
    this.repository = templatesRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the call as a resumption of the suspended function
    label |= Integer.MIN_VALUE;
    return repository.getCategories(null, false, this);
  }
}
