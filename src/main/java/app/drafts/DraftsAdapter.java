package app.drafts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BoardItemBaseBinding;
import remoteconfig.RemoteConfigReader;
import app.dialog.ActionClickListener;
import app.list.BaseBindingAdapter;
import app.ui.features.FeatureClickListener;
import app.util.GridDrawable;

import bj.l_2;
import bj.q_2;

import cj.j_2;

import com.design.studio.R;
import com.design.studio.model.Board;

/**
 * Grid adapter for draft boards. onDeleteClick and onDuplicateClick start null and are assigned by
 * the owner after construction.
 */
public final class DraftsAdapter extends BaseBindingAdapter {
    public final q_2<Board, Integer, View, ri.h_2> onItemAction;
    public final int drawableBoxCount;
    public final int gridLightColor;
    public final int gridDarkColor;
    public l_2<? super Board, ri.h_2> onDeleteClick;
    public l_2<? super Board, ri.h_2> onDuplicateClick;

    public DraftsAdapter(Context context, q_2<? super Board, ? super Integer, ? super View, ri.h_2> itemAction) {
        this.onItemAction = (q_2<Board, Integer, View, ri.h_2>) itemAction;
        // Both colors and the box count are read once here and reused for every bind.
        this.gridLightColor = b0.a_2.b(context, R.color.gridLight);
        this.gridDarkColor = b0.a_2.b(context, R.color.gridDark);
        this.drawableBoxCount = context.getResources().getInteger(R.integer.editor_drawable_box_count);
        RemoteConfigReader remoteConfigReader = RemoteConfigReader.INSTANCE;
        vb.f_2.g0(vb.f_2.n0(), "drafts_free_items").b();
    }

    @Override
    public final void bind(z1.a_2 viewBinding, Object obj, int i) {
        BoardItemBaseBinding boardItemBaseBinding = (BoardItemBaseBinding) viewBinding;
        Board board = (Board) obj;
        j_2.f(boardItemBaseBinding, "binding");
        j_2.f(board, "item");
        boardItemBaseBinding.setBoard(board);
        // A new GridDrawable is made per bind, so rows never share one drawable instance.
        GridDrawable gridDrawable = new GridDrawable(this.gridLightColor, this.gridDarkColor, this.drawableBoxCount);
        boardItemBaseBinding.gridPlaceholder.setBackground(gridDrawable);
        // Built with this adapter and the board, so menu actions reach whatever callbacks are set
        // at click time.
        ActionClickListener actionClickListener = new ActionClickListener(1,this, board);
        boardItemBaseBinding.moreButton.setOnClickListener(actionClickListener);
        // The row click keeps position i as it was at this bind.
        FeatureClickListener featureClickListener = new FeatureClickListener(boardItemBaseBinding, i,3, this);
        boardItemBaseBinding.X.setOnClickListener(featureClickListener);
    }


    @Override
    public final z1.a_2 createBinding(RecyclerView recyclerView) {
        j_2.f(recyclerView, "parent");
        // The view is not attached to parent, because the RecyclerView attaches rows itself.
        ViewDataBinding binding = DataBindingUtil.b(LayoutInflater.from(recyclerView.getContext()), R.layout.item_draft, recyclerView, false, null);
        j_2.e(binding, "inflate(\n            Lay…         false,\n        )");
        return (BoardItemBaseBinding) binding;
    }
}
