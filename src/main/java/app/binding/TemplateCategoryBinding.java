/*
 * Abstract base for a template category row: text labels, a list container and a RecyclerView of
 * templates, plus the TemplateCategory being shown. Three fields alias others: newTextView is
 * nameText, titleText is labelText, and downloadingPlaceholder is listContainer. setCategory
 * forwards to the abstract setTemplateCategory.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.ui.home.template.entity.TemplateCategory;

public abstract class TemplateCategoryBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final TextView countText;
    public final TextView labelText;
    public final LinearLayoutCompat listContainer;
    public final TextView moreText;
    public final TextView nameText;
    public final RecyclerView templateList;
    public TemplateCategory templateCategory;

    /** The same views under their ids' names (the implementation passes them in id order). */
    public final TextView newTextView;
    public final TextView titleText;
    public final LinearLayoutCompat downloadingPlaceholder;

    /**
     * Arguments arrive as label, container, name, list, count, then more; because the aliases take
     * the label, container and name arguments, reordering those moves the aliases too.
     */
    public TemplateCategoryBinding(Object bindingComponent, View view, TextView textView, LinearLayoutCompat linearLayoutCompat, TextView textView2, RecyclerView recyclerView, TextView textView3, TextView textView4) {
        super(bindingComponent, view, 0);
        this.labelText = textView;
        this.listContainer = linearLayoutCompat;
        this.nameText = textView2;
        this.templateList = recyclerView;
        this.countText = textView3;
        this.moreText = textView4;
        this.newTextView = textView2;
        // The adapter's titleText is the small R/D source badge, not the bound category title.
        this.titleText = textView;
        this.downloadingPlaceholder = linearLayoutCompat;
    }

    public abstract void setTemplateCategory(TemplateCategory templateCategory);

    /**
     * Callers using this shorter name reach the concrete binding's setTemplateCategory.
     */
    public void setCategory(TemplateCategory templateCategory) {
        setTemplateCategory(templateCategory);
    }
}
