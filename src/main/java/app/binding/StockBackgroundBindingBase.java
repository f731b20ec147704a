/*
 * Holds a stock background item's card, container and three image views as final fields. It also
 * holds a public StockBackground field that subclasses fill through the abstract setBackground.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.design.studio.ui.editor.background.stock.model.entity.StockBackground;

public abstract class StockBackgroundBindingBase extends ViewDataBinding {

    public StockBackground mBackground;

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView lockImageView;
    @NonNull
    public final AppCompatImageView placeHolderImageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final CardView cardView;

    public StockBackgroundBindingBase(Object _bindingComponent, View _root, CardView cardView, RelativeLayout relativeLayout, AppCompatImageView imageView, AppCompatImageView lockImageView, AppCompatImageView placeHolderImageView) {
        // Zero observable local fields, so a StockBackground kept here is not observed for
        // changes.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.lockImageView = lockImageView;
        this.placeHolderImageView = placeHolderImageView;
    }

    public abstract void setBackground(@Nullable StockBackground background);
}
