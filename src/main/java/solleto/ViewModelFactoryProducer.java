package solleto;

import androidx.lifecycle.h_2;
import androidx.lifecycle.q0_2;

import cj.k_2;

// Returns the owner's default creation extras, or the empty extras when the owner provides none.
public final class ViewModelFactoryProducer extends k_2 implements bj.a_2 {
    public final ri.c_2 ownerLazy;

    public ViewModelFactoryProducer(ri.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = androidx.fragment.app.q0_2.a(this.ownerLazy);
        h_2 defaultsOwner = owner instanceof h_2 ? (h_2) owner : null;
        // Owners that are not h_2 get the fixed d1.a_2.a_3.b instead of their own defaults.
        return defaultsOwner != null ? defaultsOwner.k() : d1.a_2.a_3.b;
    }
}
