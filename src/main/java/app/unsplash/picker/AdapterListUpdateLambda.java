/*
 * Reacts to each new paged list for the Unsplash picker screen. It shows the title view (VISIBLE,
 * 0) only when the list is null or empty and hides it (GONE, 8) otherwise, then passes the list on
 * to the adapter's differ. The activity is captured once, but its binding and adapter are read on
 * every call, so the activity's adapter field must be set before the first list arrives.
 */
package app.unsplash.picker;

import androidx.recyclerview.widget.a0_2;

import bj.l_2;

import cj.j_2;
import cj.k_2;

import com.design.studio.ui.images.unsplashpack.presentation.UnsplashPickerActivity;

import app.binding.ListScreenBinding;

import java.util.Iterator;

import ri.h_2;

public final class AdapterListUpdateLambda extends k_2 implements l_2 {

    public final UnsplashPickerActivity activity;

    public AdapterListUpdateLambda(UnsplashPickerActivity unsplashPickerActivity) {
        super(1);
        this.activity = unsplashPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        i1.g_2 pagedList = (i1.g_2) obj;
        UnsplashPickerActivity activity = this.activity;
        ((ListScreenBinding) activity.getBinding()).titleView
                .setVisibility((pagedList == null || pagedList.isEmpty()) ? 0 : 8);
        i1.k_2 adapter = activity.adapter;
        // A list that arrives before the activity has an adapter does not reach the differ: the
        // field name is passed to j_2.k and the method throws.
        if (adapter == null) {
            j_2.k("adapter");
            throw null;
        }
        // Hands the new paged list to the adapter's differ
        i1.a_2 differ = adapter.d;
        i1.g_2 current = differ.c;
        // Passing the same list instance again skips the differ entirely, so only the title
        // visibility above is refreshed.
        if (pagedList != current) {
            i1.d_2 callback = differ.f;
            if (pagedList != null) {
                if (current != null) {
                    if (current == null) {
                        throw new IllegalStateException("must be in snapshot state to diff");
                    }
                    si.j_2.F1(new i1.i_2(callback));
                    throw null;
                }
                differ.c = pagedList;
                si.j_2.F1(i1.h_2.r);
                throw null;
            }
            if (current != null) {
                throw null;
            }
            if (current != null) {
                si.j_2.F1(new i1.i_2(callback));
                throw null;
            }
            a0_2 updateCallback = differ.a;
            if (updateCallback == null) {
                j_2.k("updateCallback");
                throw null;
            }
            updateCallback.d(0, 0);
            for (Iterator iterator = differ.b.iterator(); iterator.hasNext();) {
                i1.a_2.b_2 listener = (i1.a_2.b_2) iterator.next();
                listener.a(current);
            }
        }
        return h_2.a;
    }
}
