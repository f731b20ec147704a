package app.list;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.z;

import app.adapter.BindingViewHolder;
import executors.AppExecutors;

/**
 * Subclasses supply onCreateBinding and onBind; item lookup and holder creation stay here.
 */
public abstract class RecyclerBindingAdapter<T, V extends ViewDataBinding>
        extends z {
    public RecyclerView recyclerView;

    public RecyclerBindingAdapter(AppExecutors executors, q_2.e<T> diffCallback) {
        super(buildConfig(executors, diffCallback));
    }

    // The differ config has to be built before the super call
    private static <T> androidx.recyclerview.widget.c_2
            buildConfig(AppExecutors executors, q_2.e<T> diffCallback) {
        androidx.recyclerview.widget.c_2.a_2 builder = new androidx.recyclerview.widget.c_2.a_2(diffCallback);
        builder.a = executors.executor;
        return builder.a();
    }

    @Override
    public final void e(RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Kept for subclasses; null until e has been called.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void f(RecyclerView.c0_2 holder, int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;

        ViewDataBinding viewBinding = (ViewDataBinding) bindingHolder.binding;

        // This cast is unchecked, so an item of another type fails later, where the subclass uses
        // it, not here.
        T item = (T) d.f.get(position);

        onBind((V) viewBinding, item, position);

        // Called after onBind, so it follows whatever the subclass has set.
        viewBinding.Y();
    }

    @Override
    public final RecyclerView.c0_2 g(RecyclerView parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        V rawBinding = onCreateBinding(parent);
        return new BindingViewHolder<>(rawBinding);
    }

    public abstract void onBind(V binding, T item, int position);

    public abstract V onCreateBinding(ViewGroup parent);
}
