package solleto;

import androidx.lifecycle.q0_2;

import cj.k_2;

// Invokes the owner producer and returns its result as the ViewModel store owner.
public final class ViewModelStoreOwnerProducer extends k_2 implements bj.a_2 {
    public final bj.a_2 producer;

    public ViewModelStoreOwnerProducer(OwnerProducer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // The cast fails if the produced object is not a q0_2; a fragment passes.
        return (q0_2) this.producer.invoke();
    }
}
