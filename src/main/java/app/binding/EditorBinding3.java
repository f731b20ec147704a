/*
 * Binds the editor screen layout to an EditorViewModel and shows or hides header controls
 * according to the selected tab. The constructor maps 34 views by index, hands the typed ones to
 * EditorBinding2, tags the root with this binding and schedules a first bind. setViewModel, and
 * changes to the model's tabPosition LiveData, set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the tab number,
 * and sets the visibility of grid, save, share, actionButton and title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.design.studio.R;
import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.view.BoardView;
import com.design.studio.view.LayersRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class EditorBinding3 extends EditorBinding2 {
  /**
   * Maps each view id to its slot in the 34-entry array built by mapBindings. This table fills
   * slots 8 to 33; slots 0 to 7 are not set from it.
   */
  public static final SparseIntArray viewIds;

  /**
   * Pending work as bits: 0x1 means tabPosition changed, 0x2 means a new view model and 0x4 means
   * a full rebind. Starting at -1 marks everything dirty until invalidateAll overwrites it.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.appBarLayout2, 8);
    viewIds.put(R.id.toolbar, 9);
    viewIds.put(R.id.closeButton, 10);
    viewIds.put(R.id.exportsButton, 11);
    viewIds.put(R.id.undoButton, 12);
    viewIds.put(R.id.redoButton, 13);
    viewIds.put(R.id.dummyView, 14);
    viewIds.put(R.id.bannerAdContainerView, 15);
    viewIds.put(R.id.boardView, 16);
    viewIds.put(R.id.backgroundButton, 17);
    viewIds.put(R.id.frameButton, 18);
    viewIds.put(R.id.textButton, 19);
    viewIds.put(R.id.imageButton, 20);
    viewIds.put(R.id.logoButton, 21);
    viewIds.put(R.id.dynamicShapeButton, 22);
    viewIds.put(R.id.stickerButton, 23);
    viewIds.put(R.id.decorButton, 24);
    viewIds.put(R.id.featureContainer, 25);
    viewIds.put(R.id.bottomBarrier, 26);
    viewIds.put(R.id.layersLayout, 27);
    viewIds.put(R.id.layersRecyclerViewBg, 28);
    viewIds.put(R.id.layersRecyclerView, 29);
    viewIds.put(R.id.layersTitleLayout, 30);
    viewIds.put(R.id.layersButton, 31);
    viewIds.put(R.id.layersButtonImage, 32);
    viewIds.put(R.id.layerGroup, 33);
  }

  public EditorBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and returns the views indexed by slot, which the
    // private constructor then casts to their types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIds));
  }
  private EditorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppBarLayout) bindings[8]
        , (LinearLayout) bindings[17]
        , (BoardView) bindings[16]
        , (LinearLayout) bindings[5]
        , (AppCompatImageView) bindings[10]
        , (CardView) bindings[6]
        , (LinearLayout) bindings[24]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (View) bindings[14]
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[22]
        , (AppCompatImageView) bindings[11]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[20]
        , (Group) bindings[33]
        , (CardView) bindings[31]
        , (AppCompatImageView) bindings[32]
        , (LinearLayout) bindings[27]
        , (LayersRecyclerView) bindings[29]
        , (LinearLayout) bindings[21]
        , (AppCompatImageView) bindings[13]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[19]
        , (Toolbar) bindings[9]
        , (AppCompatImageView) bindings[12]
    );
    // Views bound without a field; the casts only check their types.
    FrameLayout bannerAdContainerView = (FrameLayout) bindings[15];
    Barrier bottomBarrier = (Barrier) bindings[26];
    FrameLayout featureContainer = (FrameLayout) bindings[25];
    LinearLayout layersRecyclerViewBg = (LinearLayout) bindings[28];
    CardView layersTitleLayout = (CardView) bindings[30];
    // Clearing the tags on the bound views removes the markers that mapBindings used to find them.
    this.bottomBar.setTag(null);
    this.grid.setTag(null);
    this.actionButton.setTag(null);
    this.save.setTag(null);
    this.share.setTag(null);
    if (bindings[7] != null) {
      View separator = (View) bindings[7];
    }
    this.root.setTag(null);
    this.title.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets the binding be retrieved from
    // the view later.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after every field is assigned, because the scheduled executeBindings reads those
    // fields.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flags are overwritten, not ORed, with the full-rebind bit. Because 0x4 falls under the
      // 0x7 mask, the next executeBindings recomputes every visibility.
      dirtyFlags = 0x4l;
    }
    
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(EditorViewModel viewModel) {
    // The field is written before the flag is set, so a rebind triggered by the flag sees the new
    // model.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2l;
    }
    // 16 is the same variable id that setVariable accepts for the view model.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed here, and executeBindings registers tabPosition under that
    // id. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTabPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTabPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTabPosition, int fieldId) {
    // field id 0 means that all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1l;
      }
      return true;
    }
    // A specific field id reports no change, so no rebind follows.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during the bind
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer viewModelTabPosition = null;
    int viewModelTabPositionGetValue0 = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabPosition1 = null;
    int firstTabVisibility = 0;
    int notFirstTabVisibility = 0;
    int thirdTabVisibility = 0;
    EditorViewModel viewModel = this.mViewModel;

    // 0x7 covers a tab change, a new view model and a full rebind, and any one of them makes the
    // tab position be read again.
    if ((dirtyFlags & 0x7l) != 0) {
                if (viewModel != null) {
                    // read viewModel.tabPosition
                    viewModelTabPosition1 = viewModel.getTabPosition();
                }
                // observe viewModel.tabPosition as local field 0
                updateLiveDataRegistration(0, viewModelTabPosition1);

                if (viewModelTabPosition1 != null) {
                    // read viewModel.tabPosition's value
                    viewModelTabPosition = viewModelTabPosition1.getValue();
                }

                // a missing value counts as tab 0
                viewModelTabPositionGetValue0 = ((viewModelTabPosition) == (null)) ? (0) : (viewModelTabPosition.intValue());

                // Example: tab 3 makes isNotFirstTab and isThirdTab true, so grid, save, share and
                // actionButton become VISIBLE and title becomes GONE. Tab 1 shows only grid and
                // save. Tab 0 or a null value shows only title.
                boolean isFirstTab = viewModelTabPositionGetValue0 == 0;
                boolean isNotFirstTab = viewModelTabPositionGetValue0 != 0;
                boolean isThirdTab = viewModelTabPositionGetValue0 == 3;
        if((dirtyFlags & 0x7l) != 0) {
            if(isFirstTab) {
                    dirtyFlags |= 0x40l;
            }
            else {
                    dirtyFlags |= 0x20l;
            }
        }
        if((dirtyFlags & 0x7l) != 0) {
            if(isNotFirstTab) {
                    dirtyFlags |= 0x100l;
            }
            else {
                    dirtyFlags |= 0x80l;
            }
        }
        if((dirtyFlags & 0x7l) != 0) {
            if(isThirdTab) {
                    dirtyFlags |= 0x10l;
            }
            else {
                    dirtyFlags |= 0x8l;
            }
        }
                firstTabVisibility = isFirstTab ? View.VISIBLE : View.GONE;
                notFirstTabVisibility = isNotFirstTab ? View.VISIBLE : View.GONE;
                thirdTabVisibility = isThirdTab ? View.VISIBLE : View.GONE;
    }
    // Views are touched only when one of the three input bits was set, so a pass with no relevant
    // change leaves their visibility alone.
    if ((dirtyFlags & 0x7l) != 0) {
            this.grid.setVisibility(notFirstTabVisibility);
            this.actionButton.setVisibility(thirdTabVisibility);
            this.save.setVisibility(notFirstTabVisibility);
            this.share.setVisibility(thirdTabVisibility);
        this.title.setVisibility(firstTabVisibility);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 16 is the view model's id. Returning false for any other id tells the caller the
        // variable was not handled.
        if (16 == variableId) {
            setViewModel((EditorViewModel) variable);
            return true;
        }
        return false;
    }
}
