package app.board.data;

import com.design.studio.model.Board;

import coroutine.context.Continuation;
import core.Unit;

/**
 * Each method finishes through the continuation passed last.
 */
public interface BaseDao<T> {
    Object delete(Board board, Continuation continuation);

    Object insert(T t, Continuation<? super Long> continuation);

    Object update(T t, Continuation<? super Unit> continuation);
}
