package app.list;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.z;

import java.util.ArrayList;

/**
 * fragments and titles are parallel lists. The count comes from fragments, so every fragment needs
 * a title at the same index or d throws.
 */
public final class TabsPagerAdapter extends d0_2 {
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public final CharSequence d(int position) {
        Object title = titles.get(position);
        CharSequence charSequence = (CharSequence) title;
        return charSequence;
    }

    public TabsPagerAdapter(z fm) {
        super(fm);
    }
}
