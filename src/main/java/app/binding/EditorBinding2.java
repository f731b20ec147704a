/*
 * Holds the views of the editor screen for data binding, together with an EditorViewModel slot
 * that the abstract setViewModel is declared to fill. The constructor takes each view once and
 * stores it twice: first under a descriptive field, then under a second field named after its
 * layout id, so both names reach one object. It also derives contentArea from the board view's
 * parent at construction time. The binding logic belongs to subclasses; this class only keeps
 * references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.editor.EditorViewModel;
import com.design.studio.view.BoardView;
import com.design.studio.view.LayersRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class EditorBinding2 extends ViewDataBinding {

  /**
   * Nothing in this class writes mViewModel, so it stays null until code outside this class stores
   * a view model.
   */
  public EditorViewModel mViewModel;

  public final AppBarLayout appBar;

  public final LinearLayout headerLayout;

  public final BoardView boardView;

  public final LinearLayout bottomBar;

  public final AppCompatImageView closeButton;

  public final CardView toolCard;

  public final LinearLayout toolbox;

  /** The text button the binding shows on tab 0 (binding_3): its name sorts there among the views. */
  public final TextView shareButton;

  public final AppCompatImageView saveButton;

  public final View divider;

  public final AppCompatImageView zoomButton;

  public final LinearLayout layersPanel;

  public final AppCompatImageView exportsButton;

  public final LinearLayout colorPanel;

  public final LinearLayout sidePanel;

  public final Group groupControls;

  public final CardView previewCard;

  public final AppCompatImageView previewButton;

  public final LinearLayout propertiesPanel;

  public final LayersRecyclerView layersList;

  public final LinearLayout assetsPanel;

  public final AppCompatImageView addButton;

  public final ConstraintLayout editorRoot;

  public final TextView titleText;

  public final LinearLayout footerStart;

  public final LinearLayout footerEnd;

  public final Toolbar toolbar;

  public final AppCompatImageView menuButton;

  /**
   * The same views under the names of their ids in content_editor (and, for the tagged views,
   * the names EditorBinding3 binds): EditorActivity reads them by these names.
   */
  public final AppBarLayout appBarLayout2;
  public final LinearLayout backgroundButton;
  public final LinearLayout decorButton;
  public final View dummyView;
  public final LinearLayout dynamicShapeButton;
  public final LinearLayout frameButton;
  public final LinearLayout imageButton;
  public final Group layerGroup;
  public final CardView layersButton;
  public final AppCompatImageView layersButtonImage;
  public final LinearLayout layersLayout;
  public final LayersRecyclerView layersRecyclerView;
  public final LinearLayout logoButton;
  public final AppCompatImageView redoButton;
  public final LinearLayout stickerButton;
  public final LinearLayout textButton;
  public final AppCompatImageView undoButton;
  public final AppCompatImageView grid;
  public final AppCompatImageView share;
  public final TextView title;
  public final AppCompatImageView save;
  public final CardView actionButton;
  public final ConstraintLayout root;

  /** The area that holds the board (BoardView's parent, the content_editor root). */
  public final View contentArea;

  public EditorBinding2(Object _bindingComponent, View _root,
      AppBarLayout appBar, LinearLayout headerLayout, BoardView boardView, LinearLayout bottomBar,
      AppCompatImageView undoButton, CardView toolCard, LinearLayout toolbox,
      AppCompatImageView shareButton, AppCompatImageView saveButton, View divider,
      AppCompatImageView zoomButton, LinearLayout layersPanel, AppCompatImageView layersButton,
      LinearLayout colorPanel, LinearLayout sidePanel, Group groupControls, CardView previewCard,
      AppCompatImageView previewButton, LinearLayout propertiesPanel, LayersRecyclerView layersList,
      LinearLayout assetsPanel, AppCompatImageView addButton, ConstraintLayout editorRoot,
      TextView titleText, LinearLayout footerStart, LinearLayout footerEnd, Toolbar toolbar,
      AppCompatImageView menuButton) {
    // The 1 reserves one observable-field slot in ViewDataBinding, where the other data bindings
    // in this package pass 0.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.boardView = boardView;
    this.bottomBar = bottomBar;
    // Parameter names do not follow the fields. The undoButton argument becomes closeButton and
    // the layersButton argument becomes exportsButton, while the undoButton field is later filled
    // from menuButton. Callers must therefore match arguments by position, not by name.
    this.closeButton = undoButton;
    this.toolCard = toolCard;
    this.toolbox = toolbox;
    this.shareButton = titleText;
    this.saveButton = saveButton;
    this.divider = divider;
    this.zoomButton = zoomButton;
    this.layersPanel = layersPanel;
    this.exportsButton = layersButton;
    this.colorPanel = colorPanel;
    this.sidePanel = sidePanel;
    this.groupControls = groupControls;
    this.previewCard = previewCard;
    this.previewButton = previewButton;
    this.propertiesPanel = propertiesPanel;
    this.layersList = layersList;
    this.assetsPanel = assetsPanel;
    this.addButton = addButton;
    this.editorRoot = editorRoot;
    this.titleText = titleText;
    this.footerStart = footerStart;
    this.footerEnd = footerEnd;
    this.toolbar = toolbar;
    this.menuButton = menuButton;
    // From here on, each second-name field shares its object with a field assigned above, for
    // example backgroundButton with headerLayout and redoButton with addButton. Replacing a view
    // means updating both assignments, or the two names will point at different views.
    this.appBarLayout2 = appBar;
    this.backgroundButton = headerLayout;
    this.decorButton = toolbox;
    this.dummyView = divider;
    this.dynamicShapeButton = layersPanel;
    this.frameButton = colorPanel;
    this.imageButton = sidePanel;
    this.layerGroup = groupControls;
    this.layersButton = previewCard;
    this.layersButtonImage = previewButton;
    this.layersLayout = propertiesPanel;
    this.layersRecyclerView = layersList;
    this.logoButton = assetsPanel;
    this.redoButton = addButton;
    this.stickerButton = footerStart;
    this.textButton = footerEnd;
    this.undoButton = menuButton;
    this.grid = zoomButton;
    this.share = shareButton;
    this.title = titleText;
    this.save = saveButton;
    this.actionButton = toolCard;
    this.root = editorRoot;
    // The parent is read only once, here, so contentArea does not follow the board if it later
    // moves to another parent. A null boardView gives a null contentArea instead of a
    // NullPointerException.
    this.contentArea = boardView == null ? null : (View) boardView.getParent();
  }

  public abstract void setViewModel(EditorViewModel ViewModel);
}
