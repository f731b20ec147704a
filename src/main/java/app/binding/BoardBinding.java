/*
 * Binds a board list item: ViewDataBinding.mapBindings collects the layout's views once into six
 * slots, and after a change executeBindings pushes the current Board into them. setBoard or
 * setVariable store the board and set bit 0x1; invalidateAll sets bit 0x2; both then ask for a
 * rebind. executeBindings snapshots and clears those bits under the lock, posts a runnable to the
 * board view and applies the export size's ratio to rootLayout. The dirty bits are the only state
 * shared between the setters and the bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import com.design.studio.view.BoardView;

import tasks.IndexedRunnable;
import adapters.BindingAdapters;

public final class BoardBinding extends BoardItemBinding {
    /**
     * Maps view ids to their slot in the mapBindings array; slots 0 to 2 are not listed because
     * they come from the root and the layout's binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.moreBtn, 3);
        sparseIntArray.put(R.id.lockImageView, 4);
        sparseIntArray.put(R.id.clickView, 5);
    }

    public BoardBinding(DataBindingComponent mapBindings, View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the rootLayout, 2 the board view, and 3 to
        // 5 the id-mapped views above, of which only slot 5 reaches the parent.
        this(mapBindings, root, ViewDataBinding.mapBindings(mapBindings, root, 6, null, viewsWithIds));
    }

    private BoardBinding(DataBindingComponent mapBindings, View root, Object[] mapBindings2) {
        super(mapBindings, root, (BoardView) mapBindings2[2], (View) mapBindings2[5], (RelativeLayout) mapBindings2[1]);
        // All bits start set; invalidateAll below replaces them with 0x2, so the first pass treats
        // the board as changed.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Clearing these tags removes the layout's binding markers from views now held in fields.
        this.boardView.setTag(null);
        ((ConstraintLayout) mapBindings2[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags = 0L;
        // Snapshot and clear under the lock, so a setBoard made while the pass runs sets its bit
        // afresh and gets its own rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Board board = this.board;
        String ratio = null;
        ExportSize exportSize = null;
        // True for bit 0x1 (board set) or 0x2 (invalidateAll); after setBoard the flags are 0x1,
        // and 3 & 1 = 1, so changed is true.
        boolean changed = (3L & flags) != 0L;

        if (changed && board != null) {
            exportSize = board.getExportSize();
        }
        if (exportSize != null) {
            ratio = exportSize.getRatio();
        }
        if (changed) {
            View boardView = this.boardView;
            if (board != null) {
                // post queues the runnable on the board view's message queue, so it runs on the UI
                // thread after this pass returns, not inside it.
                boardView.post(new IndexedRunnable(7, boardView, board));
            }
            // This runs even when the board or its export size is null, and then passes a null
            // ratio.
            BindingAdapters.setAspectRatio(this.rootLayout, ratio);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.binding.BoardItemBinding
    public final void setBoard(Board board) {
        this.board = board;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the board, the same id setBoard passes to notifyPropertyChanged; any
        // other id returns false to report it unhandled.
        if (2 == variableId) {
            setBoard((Board) variable);
            return true;
        }
        return false;
    }
}
