package solleto;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

// Invokes the owner producer and returns its result as the ViewModel store owner.
public final class ViewModelStoreOwnerProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 producer;

    public ViewModelStoreOwnerProducer(OwnerProducer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // The cast fails if the produced object is not a ViewModelStoreOwner; a fragment passes.
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
