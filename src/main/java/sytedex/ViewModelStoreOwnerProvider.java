/*
 * Casts the producer's result to ViewModelStoreOwner. SyteDexFragment wraps this in a Lazy, so the
 * producer runs once, and a non-owner result would throw ClassCastException on that first call.
 */
package sytedex;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   public final Function0 $ownerProducer;

   public ViewModelStoreOwnerProvider(FragmentProvider ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.$ownerProducer.invoke();
   }
}
