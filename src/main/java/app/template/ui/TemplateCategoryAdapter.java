/*
 * Shows one row per template category, each row holding a nested RecyclerView fed by a fresh
 * TemplateLogoAdapter. bind sizes the row from a dimension chosen by the category's preset, asks
 * for missing templates through dataRequest, wires the nested adapter's events with the row
 * position, and records the nested adapter in categoryAdapters. getTemplate later uses that record
 * to turn a (category position, template position) pair back into a Template. The callback fields
 * are filled by the owning fragment.
 */
package app.template.ui;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingListAdapter;
import app.adapter.ItemClickListener;
import app.binding.TemplateCategoryBinding;
import app.ui.features.FeatureClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.home.template.entity.Template;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import java.util.ArrayList;
import java.util.List;

public final class TemplateCategoryAdapter extends BindingListAdapter {

    /**
     * Filled in bind, keyed by row position; rebinding a position replaces its entry, and a
     * position never bound has none.
     */
    public final SparseArray<TemplateLogoAdapter> categoryAdapters;

    /** The template adapter of each category row, by row position. */
    public final SparseArray<TemplateLogoAdapter> getCategoryAdapters() {
        return categoryAdapters;
    }

    /** The categories shown, one row each. */
    public final List<TemplateCategory> getCategories() {
        return items;
    }

    /**
     * Used in bind to resolve the height dimension resources.
     */
    public final Context context;

    /**
     * Starts as the premium flag from the constructor and is handed to every TemplateLogoAdapter
     * built in bind; TemplatesFragment.onLoadingChanged overwrites it and rebinds all rows when it
     * changes.
     */
    public boolean isVisibleToUser;
    /**
     * Assigned from outside; the fragment treats the two integers of these callbacks as category
     * row position and template position.
     */
    public Function2<? super Integer, ? super Integer, Unit> onTemplateClick;
    /**
     * Called from bind for a category whose template list is null; it must be assigned before such
     * a row binds, or bind throws UninitializedPropertyAccessException.
     */
    public Function1<? super TemplateCategory, Unit> dataRequest;
    public Function2<? super Integer, ? super Integer, Unit> onThumbnailUpload;
    public Function2<? super Integer, ? super Integer, Unit> onTemplateDelete;
    public Function2<? super Integer, ? super Integer, Unit> onTemplateFirebaseSync;
    public Function3<? super TemplateCategory, ? super Integer, ? super View, Unit> onTitleBound;

    public Function3<? super TemplateCategory, ? super Integer, ? super View, Unit> onCategoryOpen;

    public TemplateCategoryAdapter(Context context, boolean isPremium) {
        this.context = context;
        this.isVisibleToUser = isPremium;
        this.categoryAdapters = new SparseArray<>();
    }

    /**
     * Inflates item_template_category against the parent without attaching it, since a
     * RecyclerView attaches row views itself.
     */
    @Override
    public final ViewBinding createBinding(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int bindingVariable = 0;
        Object dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        TemplateCategoryBinding binding = (TemplateCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_template_category, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        LayoutI\u2026ent,\n        false,\n    )");
        return binding;
    }

    /**
     * Binds the category at row position i: sizes the row, fills a new nested adapter, and sets
     * the badge and title indicators.
     */
    @Override
    public final void bind(ViewBinding viewBinding, Object object, int i) {
        TemplateCategoryBinding binding = (TemplateCategoryBinding) viewBinding;
        TemplateCategory item = (TemplateCategory) object;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.setCategory(item);
        int height;

        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The preset must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getPreset()) {

            case "post": {
                height = R.dimen.template_post_height;
                break;
            }
            case "certificate": {

                String key = item.getKey();
                // For example a key "certificate_portrait" picks the portrait height; a null key,
                // or one without "port", picks the landscape height.
                if (key != null && key.contains("port")) {

                    height = R.dimen.template_certificate_port_height;

                } else {
                    height = R.dimen.template_certificate_land_height;
                }
                break;
            }
            case "logo": {

                height = R.dimen.template_logo_height;
                break;
            }
            case "story": {
                height = R.dimen.template_story_height;
                break;

            }
            case "invite":

                height = R.dimen.template_invite_height;
                break;
            case "poster": {

                height = R.dimen.template_poster_height;
                break;
            }
            // Any preset not listed above falls back to the maximum height.
            default:

                height = R.dimen.template_height_max;
                break;

        }

        Resources resources = context.getResources();
        // Converts the chosen dimension to whole pixels; this one value sizes both the nested
        // adapter and the nested list's height.
        int layoutHeight = resources.getDimensionPixelSize(height);
        ArrayList<Template> templates = item.getTemplates();
        // A null list means not loaded yet: the owner is asked to load it and an empty list is
        // bound meanwhile, so the row shows no templates until a later rebind.
        if (templates == null) {
            Function1<? super TemplateCategory, Unit> function1 = this.dataRequest;
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataRequest");
                throw null;
            }
            function1.invoke(item);
            templates = new ArrayList<>();
        }

        binding.countText.setOnClickListener(new ItemClickListener(this, item, i, 2));
        binding.moreText.setOnClickListener(new FeatureClickListener(this, i, 5, item));

        // A new nested adapter is built on every bind, so anything held by this row's earlier
        // adapter is dropped.
        TemplateLogoAdapter templateAdapter = new TemplateLogoAdapter(layoutHeight, this.isVisibleToUser);

        templateAdapter.setItems(templates);

        // Each nested event handler gets this adapter and the row position i, so a template event
        // can be reported with both positions.
        templateAdapter.imageDownloadRequest = new ImageDownloadLambda(this, i);
        templateAdapter.itemClickListener = new TemplateClickLambda(this, i);
        templateAdapter.deleteRequest = new DeleteEventLambda(this, i);
        templateAdapter.updateRequest = new UpdateRequestLambda(this, i);

        View newTextView = binding.newTextView;
        Intrinsics.checkNotNullExpressionValue(newTextView, "binding.newTextView");
        // 0 is View.VISIBLE and 8 is View.GONE; the badge shows only for categories flagged new.
        newTextView.setVisibility(item.isNew() ? 0 : 8);

        TextView titleText = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleText, "bind$lambda$3");

        // The title stays GONE; the background and letter set below only show if something makes
        // it visible.
        titleText.setVisibility(8);

        int background;
        if (item.isAvailable()) {
            background = R.drawable.oval_green;
        } else {
            background = R.drawable.oval_red;
        }
        titleText.setBackgroundResource(background);

        // R: category came from remote config, D: default category
        titleText.setText(item.isFromRemoteConfig() ? "R" : "D");

        // getTemplate reads this entry to map a row and template position back to a Template.
        this.categoryAdapters.put(i, templateAdapter);

        RecyclerView templateList = binding.templateList;
        templateList.setAdapter(templateAdapter);


        ViewGroup.LayoutParams layoutParams = templateList.getLayoutParams();
        // -1 is MATCH_PARENT; the height is the preset's pixel size computed above.
        layoutParams.width = -1;
        layoutParams.height = layoutHeight;

        templateList.setLayoutParams(layoutParams);


        // Placeholder stays visible until the category's templates are loaded
        View downloadingPlaceholder = binding.downloadingPlaceholder;
        Intrinsics.checkNotNullExpressionValue(downloadingPlaceholder, "binding.downloadingPlaceholder");
        // Reads the item again rather than the local list, which was swapped for an empty one when
        // null.
        downloadingPlaceholder.setVisibility(item.getTemplates() == null ? 0 : 8);

    }

    /**
     * Looks up the nested adapter stored for categoryPosition; a row never bound has no entry and
     * the call throws NullPointerException, and an out-of-range templatePosition throws from the
     * list.
     */
    public final Template getTemplate(int categoryPosition, int templatePosition) {
        TemplateLogoAdapter adapter = this.categoryAdapters.get(categoryPosition);
        return (Template) adapter.items.get(templatePosition);
    }
}
