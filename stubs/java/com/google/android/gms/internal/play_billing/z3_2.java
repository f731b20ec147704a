/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, on no registry that this
 * build reaches). The store is never reached: it answers UNPAID (its products come from the data
 * file that localservices.billing names, it holds no purchases, and a purchase flow never
 * succeeds); only a test's own call to BillingClient.setTestStore may put purchases in it.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The billing library's immutable list, under its internal name; l copies a collection. */
public final class z3_2<E> extends AbstractList<E> {

    private final List<E> items;

    private z3_2(List<E> items) {
        this.items = items;
    }

    public static <E> z3_2<E> l(Collection<? extends E> collection) {
        return new z3_2<>(new ArrayList<>(collection));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
