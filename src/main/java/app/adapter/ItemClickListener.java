/*
 * Shared click handler for the list adapters. The behaviour is chosen by the type value fixed at
 * construction, and the adapter, item and row position are captured at bind time. Type 0 forwards
 * generic row clicks to the adapter's itemClickListener, type 1 handles color selection, type 2
 * reports template category title clicks, type 3 opens a template options menu, and any other type
 * handles sticker collection clicks. Each typed branch casts the adapter and item to the concrete
 * classes it expects, so the type must match the adapter.
 */
package app.adapter;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.ColorAdapter;
import app.sticker.collection.CollectionAdapter;
import app.binding.CollectionTextBinding;
import app.template.TemplateAdapter;
import app.template.TemplateMenuHandler;
import app.template.ui.TemplateCategoryAdapter;
import app.ui.helpers.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Colorx;
import com.design.studio.ui.editor.common.model.entity.ContentCollection;
import com.design.studio.ui.home.template.entity.ContentPriceType;
import com.design.studio.ui.home.template.entity.Template;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import kotlin.Unit;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which click handler this listener runs
    public final int type;

    /**
     * The row's adapter position at bind time; in the color branch, position 0 is reserved for the
     * picker entry.
     */
    public final int position;

    public final BindingListAdapter adapter;

    public final Object item;

    public ItemClickListener(int i, ColorAdapter colorAdapter, Colorx colorx) {
        this.type = 1;
        this.position = i;
        this.adapter = colorAdapter;
        this.item = colorx;
    }

    /**
     * Takes the position before the item; the next constructor takes the item before the position,
     * and BindingListAdapter uses that one with type 0.
     */
    public ItemClickListener(BindingListAdapter bindingListAdapter, int i, Object obj, int i2) {
        this.type = i2;
        this.adapter = bindingListAdapter;
        this.position = i;
        this.item = obj;
    }

    public ItemClickListener(BindingListAdapter bindingListAdapter, Object obj, int i, int i2) {
        this.type = i2;
        this.adapter = bindingListAdapter;
        this.item = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindingListAdapter bindingListAdapter = this.adapter;
        Object obj = this.item;
        int i = this.position;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(bindingListAdapter, "this$0");
                Function3 function3 = bindingListAdapter.itemClickListener;
                if (function3 != null) {
                    Integer valueOf = Integer.valueOf(i);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function3.invoke(obj, valueOf, view);
                    return;
                }
                return;
            case 1:
                ColorAdapter colorAdapter = (ColorAdapter) bindingListAdapter;
                Colorx colorx = (Colorx) obj;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorx, "$item");
                // Position 0 is the color picker entry: clicking it only triggers onPickerClick
                // and never changes the selection.
                if (i == 0) {
                    Function0<Unit> onPickerClick = colorAdapter.onPickerClick;
                    if (onPickerClick != null) {
                        onPickerClick.invoke();
                        return;
                    }
                    return;
                }
                Colorx selected = colorAdapter.selectedColor;
                // The old selection's index is read before selectedColor changes, so its row can
                // be redrawn afterwards. An index of -1 means nothing was selected or the color is
                // no longer in the list.
                int indexOf = selected != null ? colorAdapter.items.indexOf(selected) : -1;
                Function2<Colorx, Boolean, Unit> onColorSelected = colorAdapter.onColorSelected;
                if (onColorSelected != null) {
                    // The flag is true only when the already-selected color is clicked again and
                    // the adapter uses the edit icon, which lets the callback tell a repeat tap
                    // from a new choice.
                    onColorSelected.invoke(colorx, Boolean.valueOf(Intrinsics.areEqual(colorAdapter.selectedColor, colorx) && colorAdapter.useEditIcon));
                }
                colorAdapter.selectedColor = colorx;
                // Example: with the selection at row 3, a click on row 5 redraws rows 3 and 5;
                // clicking row 5 again redraws row 5 twice.
                if (indexOf > -1) {
                    colorAdapter.notifyItemChanged(indexOf);
                }
                colorAdapter.notifyItemChanged(i);
                return;
            case 2:
                TemplateCategoryAdapter templateCategoryAdapter = (TemplateCategoryAdapter) bindingListAdapter;
                TemplateCategory templateCategory = (TemplateCategory) obj;
                Intrinsics.checkNotNullParameter(templateCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(templateCategory, "$item");
                // The callback runs on a click here and receives the category, its position and
                // the clicked view.
                Function3<TemplateCategory, Integer, View, Unit> onTitleBound = (Function3<TemplateCategory, Integer, View, Unit>) templateCategoryAdapter.onTitleBound;
                if (onTitleBound != null) {
                    Integer valueOf = Integer.valueOf(i);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onTitleBound.invoke(templateCategory, valueOf, view);
                    return;
                }
                return;
            case 3:
                TemplateAdapter templateAdapter = (TemplateAdapter) bindingListAdapter;
                Template template = (Template) obj;
                Intrinsics.checkNotNullParameter(templateAdapter, "this$0");
                Intrinsics.checkNotNullParameter(template, "$item");
                Intrinsics.checkNotNullExpressionValue(view, "btn");
                // The menu's actions go to a TemplateMenuHandler holding the adapter, position and
                // template; the visibility settings below apply to the menu this call returns.
                PopupMenu showPopupMenu = ViewExtensionsKt.showPopupMenu(view, R.menu.template_options, new TemplateMenuHandler(templateAdapter, i, template));
                boolean visible = true;
                // Only the availability action that would change the current state is shown: an
                // available template shows make unavailable and hides make available.
                showPopupMenu.getMenu().findItem(R.id.action_make_available).setVisible(!template.isAvailable());
                showPopupMenu.getMenu().findItem(R.id.action_make_unavailable).setVisible(template.isAvailable());
                // Each price action is hidden when it matches the current price type, so a PRO
                // template shows make free and make free by ad but not make pro.
                showPopupMenu.getMenu().findItem(R.id.action_make_free).setVisible(template.getPriceType() != ContentPriceType.FREE);
                showPopupMenu.getMenu().findItem(R.id.action_make_pro).setVisible(template.getPriceType() != ContentPriceType.PRO);
                MenuItem freeByAdItem = showPopupMenu.getMenu().findItem(R.id.action_make_free_by_ad);
                if (template.getPriceType() == ContentPriceType.FREE_BY_AD) {
                    visible = false;
                }
                freeByAdItem.setVisible(visible);
                return;
            default:
                // Any type other than 0 to 3 lands here, and in this branch the item is a
                // CollectionTextBinding rather than a data item.
                CollectionAdapter collectionAdapter = (CollectionAdapter) bindingListAdapter;
                CollectionTextBinding collectionTextBinding = (CollectionTextBinding) obj;
                Intrinsics.checkNotNullParameter(collectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(collectionTextBinding, "$binding");
                RecyclerView recyclerView = collectionAdapter.recyclerView;
                // Scrolling needs the adapter to be attached; before onAttachedToRecyclerView the
                // field is null and the scroll is skipped.
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(i);
                }
                // The content is read from the binding at click time, so a row rebound to another
                // collection reports that collection. With no content bound, no callback runs.
                ContentCollection contentCollection = collectionTextBinding.mContent;
                if (contentCollection != null) {
                    Function1<ContentCollection, Unit> onCollectionClick = collectionAdapter.onCollectionClick;
                    if (onCollectionClick != null) {
                        onCollectionClick.invoke(contentCollection);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
