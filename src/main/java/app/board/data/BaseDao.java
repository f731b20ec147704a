/*
 * Declares suspend-style delete, insert and update for one entity type, where insert resumes with
 * a Long result.
 */
package app.board.data;

import com.design.studio.model.Board;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
public interface BaseDao<T> {
    Object delete(T t, Continuation<? super Unit> continuation);

    Object insert(T t, Continuation<? super Long> continuation);

    Object update(T t, Continuation<? super Unit> continuation);
}
