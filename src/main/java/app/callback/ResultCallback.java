package app.callback;

import app.adapter.BindingViewHolder;

/**
 * Callback that receives the view holder a result is delivered for.
 */
public interface ResultCallback {
  void onResult(BindingViewHolder bindingViewHolder);
}
