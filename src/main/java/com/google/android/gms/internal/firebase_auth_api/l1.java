/*
 * Iterator base whose next casts itself to k1_2, checks cursor r against bound s, advances r and
 * returns t.b at the old index; remove is unsupported.
 */
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class l1 implements Iterator {

    @Override
    public final Object next() {
      k1_2 iterator = (k1_2) this;
      int i = iterator.r;
      if (i >= iterator.s) {
        throw new NoSuchElementException();
      }
      iterator.r = i + 1;
      return iterator.t.b(i);
    }

    @Override
    public final void remove() {
      throw new UnsupportedOperationException();
    }

  }
