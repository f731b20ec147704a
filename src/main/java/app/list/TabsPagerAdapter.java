/*
 * Pager adapter backed by two parallel lists. The page count comes only from fragments, and each
 * position indexes both fragments and titles.
 */
package app.list;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList<>();
    /**
     * Callers must add a title at the same index as each fragment; if titles is shorter,
     * getPageTitle throws for the positions that have no title.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Object title = titles.get(position);
        CharSequence charSequence = (CharSequence) title;
        return charSequence;
    }

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        // The list is not typed, so an element that is not a Fragment fails at this cast.
        return (androidx.fragment.app.Fragment) fragments.get(position);
    }
}
