/*
 * Handles the result of the board editor launched from the drafts list. On RESULT_OK with data, it
 * reads the edited board from the intent, finds the entry in the fragment's boards with the same
 * id, replaces it and refreshes that one row. A board whose id is not in the list, a missing
 * extra, missing data or any other result code leave the list untouched.
 */
package app.drafts;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.design.studio.model.Board;
import com.design.studio.ui.editor.EditorActivity;
import kotlin.Unit;

public final class EditorResultHandler extends Lambda implements Function1 {
    public final DraftsFragment fragment;

    public EditorResultHandler(DraftsFragment fragment) {
        super(1);
        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; a cancelled editor returns 0 and is ignored.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                Board currentBoard = EditorActivity.currentBoard;
                Board boardExtra = EditorActivity.Companion.getBoardExtra(intent);
                DraftsFragment draftsFragment = this.fragment;
                if (boardExtra != null) {
                    int size = draftsFragment.boards.size();
                    int index = 0;
                    // Linear search by id that stops at the first match or yields -1. For example,
                    // with boards whose ids are 4, 7 and 9, a returned id 9 stops at index 2,
                    // while id 5 runs past size 3 and gives -1.
                    while (true) {
                        if (index >= size) {
                            index = -1;
                            break;
                        } else if (draftsFragment.boards.get(index).getId() == boardExtra.getId()) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index >= 0) {
                        // notifyItemChanged uses the same index, so only that row is rebound; it
                        // throws if the fragment's adapter has not been set.
                        draftsFragment.boards.set(index, boardExtra);
                        DraftsAdapter adapter = draftsFragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.notifyItemChanged(index);
                    }
                } else {
                    int defaultIndex = DraftsFragment.DEFAULT_INDEX;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
