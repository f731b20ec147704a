/*
 * Holds a FrameLayout, a ViewPager and a TabLayout as final fields set once by the constructor,
 * with the FrameLayout returned by getRoot as the view-binding root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FrameTabsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public FrameTabsBinding(@NonNull FrameLayout frameLayout,
            @NonNull ViewPager viewPager,
            @NonNull TabLayout tabLayout) {
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return frameLayout;
    }
}
