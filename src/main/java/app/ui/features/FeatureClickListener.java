/*
 * One click listener shared by several list adapters. kind picks a branch and decides how receiver
 * and argument are cast, so a kind paired with the wrong objects fails with ClassCastException on
 * click. position is fixed when the listener is built; FeatureAdapter builds one per bind. Most
 * branches read the model off a binding at click time and forward it to an optional adapter
 * callback, doing nothing when the model or the callback is null. The template, preset and image
 * category branches instead open a menu or update selection state.
 */
package app.ui.features;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.presets.ExportSizeAdapter;
import app.drafts.DraftsAdapter;
import app.daltenex.DalteNexAdapter;
import app.template.ui.PresetPickerAdapter;
import app.template.ui.TemplateCategoryAdapter;
import app.template.ui.TemplateLogoAdapter;
import app.template.ui.TemplateMenuListener;
import app.category.ImageCategoryAdapter;
import app.binding.BoardItemBaseBinding;
import app.binding.ExportSizeBinding;
import app.binding.FeatureItemBaseBinding;
import app.binding.FrameItemBaseBinding;
import app.binding.ImageItemBinding;
import app.ui.helpers.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import com.design.studio.model.Feature;
import com.design.studio.model.ImageCategory;
import com.design.studio.ui.content.frame.model.entity.DalteNex;
import com.design.studio.ui.home.template.entity.ContentPriceType;
import com.design.studio.ui.home.template.entity.Template;
import com.design.studio.ui.home.template.entity.TemplateCategory;
import com.design.studio.ui.home.template.entity.TemplatePreset;

import ui.photo.list.PhotoItemAdapter;

import app.images.ImageModel;

public final class FeatureClickListener implements View.OnClickListener {
    // Selects which list item click is handled
    public final int kind;
    /**
     * Kinds 0, 1 and 4 to 7 expect an adapter here; kinds 2, 3 and the default expect a row
     * binding.
     */
    public final Object receiver;
    public final int position;
    /**
     * The counterpart of receiver: a binding for kinds 0 and 1, an adapter for kinds 2, 3 and the
     * default, and a model item for kinds 4 to 7.
     */
    public final Object argument;

    /**
     * Takes position before argument and kind last; FeatureAdapter uses this form with kind 0.
     */
    public FeatureClickListener(RecyclerView.Adapter adapter, int position, Object argument, int kind) {
        this.kind = kind;
        this.receiver = adapter;
        this.position = position;
        this.argument = argument;
    }

    /**
     * Sets the same fields with kind before argument, so both constructors build identical
     * listeners.
     */
    public FeatureClickListener(Object receiver, int position, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Every branch ends in return, so exactly one runs per click; any kind below 0 or above 7
        // falls to the photo branch.
        switch (kind) {
            case 0: {
                FeatureAdapter featureAdapter = (FeatureAdapter) receiver;
                FeatureItemBaseBinding featureItemBaseBinding = (FeatureItemBaseBinding) argument;
                // These Kotlin checks throw NullPointerException if either captured object is
                // null, before any work is done.
                Intrinsics.checkNotNullParameter(featureAdapter, "this$0");
                Intrinsics.checkNotNullParameter(featureItemBaseBinding, "$binding");
                // When the adapter's recyclerView field is null the scroll is skipped, but the
                // callback below still runs.
                RecyclerView recyclerView = featureAdapter.recyclerView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position);
                }
                // Read at click time, so a rebind that set another Feature on this binding reports
                // that one.
                Feature feature = featureItemBaseBinding.feature;
                if (feature != null) {
                    Function1<Feature, Unit> onFeatureSelected = featureAdapter.onFeatureSelected;
                    if (onFeatureSelected != null) {
                        onFeatureSelected.invoke(feature);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ExportSizeAdapter exportSizeAdapter = (ExportSizeAdapter) receiver;
                ExportSizeBinding exportSizeBinding = (ExportSizeBinding) argument;
                Intrinsics.checkNotNullParameter(exportSizeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exportSizeBinding, "$binding");
                // Same scroll-then-report flow as kind 0, for export sizes and onSizeClick.
                RecyclerView recyclerView = exportSizeAdapter.recyclerView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(position);
                }
                ExportSize exportSize = exportSizeBinding.exportSize;
                if (exportSize != null) {
                    Function1<ExportSize, Unit> onSizeClick = exportSizeAdapter.onSizeClick;
                    if (onSizeClick != null) {
                        onSizeClick.invoke(exportSize);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                FrameItemBaseBinding frameItemBaseBinding = (FrameItemBaseBinding) receiver;
                DalteNexAdapter dalteNexAdapter = (DalteNexAdapter) argument;
                Intrinsics.checkNotNullParameter(frameItemBaseBinding, "$this_with");
                Intrinsics.checkNotNullParameter(dalteNexAdapter, "this$0");
                // Here receiver is the row binding and argument the adapter, the reverse of kinds
                // 0 and 1.
                DalteNex dalteNex = frameItemBaseBinding.frame;
                if (dalteNex != null) {
                    Function3<DalteNex, Integer, View, Unit> onFrameClick = dalteNexAdapter.onFrameClick;
                    if (onFrameClick != null) {
                        Integer valueOf = Integer.valueOf(position);
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        // Passes the frame, its bound position and the clicked view; the check
                        // above throws if the view is null.
                        onFrameClick.invoke(dalteNex, valueOf, view);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                BoardItemBaseBinding boardItemBaseBinding = (BoardItemBaseBinding) receiver;
                DraftsAdapter draftsAdapter = (DraftsAdapter) argument;
                Intrinsics.checkNotNullParameter(boardItemBaseBinding, "$binding");
                Intrinsics.checkNotNullParameter(draftsAdapter, "this$0");
                Board board = boardItemBaseBinding.board;
                if (board != null) {
                    Integer valueOf = Integer.valueOf(position);
                    CardView cardView = boardItemBaseBinding.cardView;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView");
                    // onItemAction is invoked directly, so it must be set before any click, and
                    // the binding's cardView is passed whatever view was clicked.
                    draftsAdapter.onItemAction.invoke(board, valueOf, cardView);
                    return;
                }
                return;
            }
            case 4: {
                TemplateLogoAdapter templateLogoAdapter = (TemplateLogoAdapter) receiver;
                Template template = (Template) argument;
                Intrinsics.checkNotNullParameter(templateLogoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(template, "$item");
                Intrinsics.checkNotNullExpressionValue(view, "btn");
                // Opens the template_options menu anchored on the clicked view; menu selections go
                // to a TemplateMenuListener built with the adapter, the position and the template.
                PopupMenu showPopupMenu = ViewExtensionsKt.showPopupMenu(view, R.menu.template_options, new TemplateMenuListener(templateLogoAdapter, position, template));
                Menu menu = showPopupMenu.getMenu();
                MenuItem availableItem = menu.findItem(R.id.action_make_available);
                // Exactly one of the two availability actions is visible: make available when the
                // template is unavailable, and make unavailable when it is available.
                availableItem.setVisible(!template.isAvailable());
                Menu menu2 = showPopupMenu.getMenu();
                MenuItem unavailableItem = menu2.findItem(R.id.action_make_unavailable);
                unavailableItem.setVisible(template.isAvailable());
                Menu menu3 = showPopupMenu.getMenu();
                MenuItem freeItem = menu3.findItem(R.id.action_make_free);
                // Each price action is hidden when the template already has that price type; for a
                // PRO template, make free and make free by ad show and make pro is hidden.
                freeItem.setVisible(template.getPriceType() != ContentPriceType.FREE);
                Menu menu4 = showPopupMenu.getMenu();
                MenuItem proItem = menu4.findItem(R.id.action_make_pro);
                proItem.setVisible(template.getPriceType() != ContentPriceType.PRO);
                Menu menu5 = showPopupMenu.getMenu();
                MenuItem freeByAdItem = menu5.findItem(R.id.action_make_free_by_ad);
                freeByAdItem.setVisible(template.getPriceType() != ContentPriceType.FREE_BY_AD);
                return;
            }
            case 5: {
                TemplateCategoryAdapter templateCategoryAdapter = (TemplateCategoryAdapter) receiver;
                TemplateCategory templateCategory = (TemplateCategory) argument;
                Intrinsics.checkNotNullParameter(templateCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(templateCategory, "$item");
                // Opens the category with its item, bound position and the clicked view; nothing
                // happens while onCategoryOpen is null.
                Function3 onCategoryOpen = templateCategoryAdapter.onCategoryOpen;
                if (onCategoryOpen != null) {
                    Integer valueOf = Integer.valueOf(position);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onCategoryOpen.invoke(templateCategory, valueOf, view);
                    return;
                }
                return;
            }
            case 6: {
                PresetPickerAdapter presetPickerAdapter = (PresetPickerAdapter) receiver;
                TemplatePreset templatePreset = (TemplatePreset) argument;
                Intrinsics.checkNotNullParameter(presetPickerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(templatePreset, "$item");
                // Clicking the row that is already selected does nothing. Example: with row 2
                // selected, a click on 5 sets selectedPosition to 5, redraws rows 2 and 5 and
                // reports the preset with 5; a second click on 5 returns at once.
                int previous = presetPickerAdapter.selectedPosition;
                if (previous != position) {
                    // The field is updated before both notifyItemChanged calls so that the rebinds
                    // of both rows see the new selection.
                    presetPickerAdapter.selectedPosition = position;
                    presetPickerAdapter.notifyItemChanged(previous);
                    presetPickerAdapter.notifyItemChanged(presetPickerAdapter.selectedPosition);
                    // onPresetClick is invoked without a null check, after both rows are marked
                    // changed.
                    presetPickerAdapter.onPresetClick.invoke(templatePreset, Integer.valueOf(position));
                    return;
                }
                return;
            }
            case 7: {
                ImageCategoryAdapter imageCategoryAdapter = (ImageCategoryAdapter) receiver;
                ImageCategory imageCategory = (ImageCategory) argument;
                Intrinsics.checkNotNullParameter(imageCategoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imageCategory, "$item");
                Function1<ImageCategory, Unit> onCategoryClick = imageCategoryAdapter.onCategoryClick;
                if (onCategoryClick != null) {
                    onCategoryClick.invoke(imageCategory);
                }
                // Runs even when onCategoryClick is null, so every row is rebound on each click.
                imageCategoryAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Receiver is the photo row binding and argument its adapter; the callback takes
                // the position first and the image second, the reverse of the other branches.
                ImageItemBinding imageItemBinding = (ImageItemBinding) receiver;
                PhotoItemAdapter photoItemAdapter = (PhotoItemAdapter) argument;
                Intrinsics.checkNotNullParameter(imageItemBinding, "$binding");
                Intrinsics.checkNotNullParameter(photoItemAdapter, "this$0");
                ImageModel imageModel = imageItemBinding.image;
                if (imageModel != null) {
                    Function2 onItemAction = photoItemAdapter.onItemAction;
                    if (onItemAction != null) {
                        onItemAction.invoke(Integer.valueOf(position), imageModel);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
