/*
 * Base binding for a template list item that holds a title text, a card and three image views
 * given by a subclass, plus four alias fields that point at the same views. setTemplate is
 * abstract, so the subclass decides how a template reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.home.template.entity.Template;

public abstract class TemplateItemBinding2 extends ViewDataBinding {

    /**
     * Public and mutable, unlike the view fields; this class never assigns it.
     */
    public Template template;
    public final AppCompatTextView titleText;
    public final CardView cardView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;

    /** The same views under their ids' names (the implementation passes them in id order). */
    public final AppCompatImageView imageView;
    public final AppCompatImageView lockImageView;
    public final AppCompatImageView moreBtn;
    public final AppCompatTextView availabilityIndicator;

    public TemplateItemBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText,
                                CardView cardView, AppCompatImageView firstImage,
                                AppCompatImageView secondImage, AppCompatImageView thirdImage) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        // The aliases are reference copies made once, e.g. moreBtn and thirdImage are the same
        // object, so a change made through either shows in both.
        this.imageView = firstImage;
        this.lockImageView = secondImage;
        this.moreBtn = thirdImage;
        this.availabilityIndicator = titleText;
    }

    public abstract void setTemplate(Template template);

    public static final int localFieldCount = 0;

}
