package app.editor.actions;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block that saves a board (launched by ThumbnailSaveCallback on the IO dispatcher):
 * runs EditorViewModel.persistBoard (BoardSaver.kt) with the launch's continuation.
 */
public final class BoardSaver implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditorViewModel viewModel;
    public final Board board;
    public final Function1<? super Long, Unit> callback;

    public BoardSaver(EditorViewModel viewModel, Board board, Function1<? super Long, Unit> callback, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.board = board;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return BoardSaverKt.persistBoard(viewModel, board, callback, continuation);
    }
}
