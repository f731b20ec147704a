package solleto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import cj.j_2;
import cj.k_2;

// Returns the owner's default ViewModel factory, falling back to the fragment's own factory.
public final class CreationExtrasProducer extends k_2 implements bj.a_2 {
    public final Fragment fragment;
    public final ri.c_2 ownerLazy;

    public CreationExtrasProducer(Fragment fragment, ri.c_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        q0_2 owner = androidx.fragment.app.q0_2.a(this.ownerLazy);
        h_2 defaultsOwner = owner instanceof h_2 ? (h_2) owner : null;
        n0_2.b_2 factory = defaultsOwner != null ? defaultsOwner.j() : null;
        // Falls back when the owner is not h_2 or returns a null factory. In that case the
        // fragment's own factory must be non-null, and this is checked.
        if (factory == null) {
            factory = this.fragment.j();
            j_2.e(factory, "defaultViewModelProviderFactory");
        }

        return factory;
    }
}
