package clickhandlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import colorpicker.ColorEditAdapter;

/**
 * Click on a list row, wired once per view holder. Kind 2: a row of ColorEditAdapter (a colour code
 * or the trailing add slot) reports the holder's current position to the adapter's onItemClick.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;

    public HolderClickListener(int kind, RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ColorEditAdapter colorEditAdapter = (ColorEditAdapter) adapter;
        int position = holder.getBindingAdapterPosition();
        // A holder that is being removed has no position any more: the tap is dropped.
        if (position != RecyclerView.NO_POSITION && colorEditAdapter.onItemClick != null) {
            colorEditAdapter.onItemClick.invoke(position);
        }
    }
}
