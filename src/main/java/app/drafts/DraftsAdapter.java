/*
 * Binds each Board to an item_draft row of a RecyclerView. Each row gets the board, a GridDrawable
 * background, a listener on the more button and a listener on the whole row that carries its
 * position. Grid colors and box count are resolved once from resources in the constructor and
 * reused for every row. The item-action function comes in through the constructor, while
 * onDeleteClick and onDuplicateClick are public fields that the owning fragment assigns later and
 * that BoardMenuClickHandler reads when a menu item is picked.
 */
package app.drafts;

import android.content.Context;
import androidx.core.content.ContextCompat;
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Board;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

public final class DraftsAdapter extends BaseBindingAdapter {
    public final Function3<Board, Integer, View, Unit> onItemAction;
    public final int drawableBoxCount;
    public final int gridLightColor;
    public final int gridDarkColor;
    /**
     * Null until the fragment assigns it; BoardMenuClickHandler checks for null and skips the
     * action, so a menu chosen before wiring does nothing.
     */
    public Function1<? super Board, Unit> onDeleteClick;
    public Function1<? super Board, Unit> onDuplicateClick;

    public DraftsAdapter(Context context, Function3<? super Board, ? super Integer, ? super View, Unit> itemAction) {
        this.onItemAction = (Function3<Board, Integer, View, Unit>) itemAction;
        this.gridLightColor = ContextCompat.getColor(context, R.color.gridLight);
        this.gridDarkColor = ContextCompat.getColor(context, R.color.gridDark);
        // Cached so that bind builds each row's GridDrawable from plain ints without going back to
        // Resources.
        this.drawableBoxCount = context.getResources().getInteger(R.integer.editor_drawable_box_count);
        RemoteConfigReader remoteConfigReader = RemoteConfigReader.INSTANCE;
        RemoteConfigKt.get(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE), "drafts_free_items").asLong();
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj, int i) {
        BoardItemBaseBinding boardItemBaseBinding = (BoardItemBaseBinding) viewBinding;
        Board board = (Board) obj;
        Intrinsics.checkNotNullParameter(boardItemBaseBinding, "binding");
        Intrinsics.checkNotNullParameter(board, "item");
        boardItemBaseBinding.setBoard(board);
        // A fresh drawable is made on every bind, so no two rows share one drawable instance.
        GridDrawable gridDrawable = new GridDrawable(this.gridLightColor, this.gridDarkColor, this.drawableBoxCount);
        boardItemBaseBinding.gridPlaceholder.setBackground(gridDrawable);
        ActionClickListener actionClickListener = new ActionClickListener(1,this, board);
        boardItemBaseBinding.moreButton.setOnClickListener(actionClickListener);
        // The row listener is built with the current position i, so a row rebound at another
        // position gets a new listener with the new index.
        FeatureClickListener featureClickListener = new FeatureClickListener(boardItemBaseBinding, i,3, this);
        boardItemBaseBinding.getRoot().setOnClickListener(featureClickListener);
    }


    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout params are resolved against it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_draft, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…         false,\n        )");
        return (BoardItemBaseBinding) binding;
    }
}
