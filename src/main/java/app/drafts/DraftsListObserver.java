package app.drafts;

import android.view.View;

import app.binding.EmptyStateBinding;

import com.design.studio.model.Board;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Receives the boards from the board table (newest first) and shows them in the drafts grid, or
 * the "no drafts" placeholder when there are none.
 */
public final class DraftsListObserver extends Lambda<Unit> implements Function1<List<Board>, Unit> {
    public final DraftsFragment fragment;
    public final EmptyStateBinding placeholder;

    public DraftsListObserver(DraftsFragment fragment, EmptyStateBinding placeholder) {
        super(1);
        this.fragment = fragment;
        this.placeholder = placeholder;
    }

    @Override
    public Unit invoke(List<Board> boards) {
        List<Board> list = boards != null ? boards : new ArrayList<>();
        fragment.boards = new ArrayList<>(list);
        if (fragment.adapter != null) {
            fragment.adapter.setItems(fragment.boards);
        }
        placeholder.getRoot().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
