/*
 * Takes the thumbnail File or null and hides the activity's progress indicator. It then updates
 * the board shown in the board view, setting the file's absolute path and the current time. A
 * BoardSaver coroutine is started on the IO dispatcher in the editor view model's scope. onSaved
 * is called right after the launch, so it runs before the save has finished.
 */
package app.editor.actions;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import com.design.studio.ui.editor.EditorViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

/**
 * Callback executed after the thumbnail image has been produced. The callback starts saving the
 * board with the thumbnail path and then notifies the listener.
 */
public final class ThumbnailSaveCallback extends Lambda implements Function1 {

    public final EditorActivity activity;
    public final Function1<Board, Unit> onSaved;

    public ThumbnailSaveCallback(EditorActivity activity, Function1<? super Board, Unit> onSaved) {
        super(1);
        this.activity = activity;
        this.onSaved = (Function1<Board, Unit>) onSaved;
    }

    @Override
    public final Object invoke(Object o) {
        final File file = (File) o;
        activity.hideProgress();
        final Board board = activity.getBoardView().getBoard();
        // A null file clears any earlier thumbnail path on the board instead of keeping it.
        board.setThumbPath(file != null ? file.getAbsolutePath() : null);
        final EditorViewModel viewModel = activity.getEditorViewModel();
        board.setUpdatedAt(System.currentTimeMillis());
        // The coroutine is tied to the view model's scope, so clearing the view model cancels a
        // save still in progress.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new BoardSaver(viewModel, board, null, null)
        );
        onSaved.invoke(board);
        return Unit.INSTANCE;
    }
}
