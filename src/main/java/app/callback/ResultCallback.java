package app.callback;

import app.adapter.BindingViewHolder;

/**
 * Callback that receives the view holder a result is delivered for.
 */
public interface ResultCallback {
  void onResult(BindingViewHolder bindingViewHolder);

  /** The layers list's name: starts dragging the row of the holder. */
  default void startDrag(BindingViewHolder bindingViewHolder) {
    onResult(bindingViewHolder);
  }
}
