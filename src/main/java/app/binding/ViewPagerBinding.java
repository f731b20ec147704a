/*
 * Abstract base holding a toolbar and a ViewPager2, passed in that order by a concrete binding; it
 * declares no variables and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object bindingComponent, View view, Toolbar toolbar, ViewPager2 viewPager2) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.viewPager = viewPager2;
    }

}
