/*
 * Holds the activity_boards views that BoardsActivity uses, passed in ready-made through the
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of activity_boards: the views BoardsActivity keeps.
 */
public final class ActivityBoardsBinding implements ViewBinding {
    /**
     * The root is a CardView, and getRoot returns it with that type.
     */
    public final CardView rootView;
    /**
     * DrawerCallback finds this view by id and shows it while the drawer is open.
     */
    public final View blockingView;
    public final ExtendedFloatingActionButton createBoardFab;
    public final Toolbar toolbar;

    public ActivityBoardsBinding(CardView rootView, View blockingView, ExtendedFloatingActionButton createBoardFab, Toolbar toolbar) {
        this.rootView = rootView;
        this.blockingView = blockingView;
        this.createBoardFab = createBoardFab;
        this.toolbar = toolbar;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
