/*
 * Abstract binding-backed list adapter that adds only a public enabled flag, which starts as true.
 */
package app.list;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingListAdapter;

public abstract class BaseBindingAdapter<T, VB extends ViewDataBinding>
        extends BindingListAdapter<T, VB> {
    public boolean enabled = true;
}
