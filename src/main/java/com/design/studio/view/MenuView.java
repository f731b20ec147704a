package com.design.studio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.design.studio.R;

import java.util.ArrayList;

import app.editor.listeners.MenuItemData;
import app.list.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A vertical list of menu entries (the drawer, the menu dialogs and the export options): each row
 * shows the item's icon and title in the given item layout, and a tap hands the position and the
 * item to the click callback.
 */
public class MenuView extends RecyclerView {

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /** Shows the items in rows of itemLayout (with iconImageView and titleTextView). */
    public final void setItems(int itemLayout, ArrayList<MenuItemData> items, Function2<Integer, MenuItemData, Unit> clickListener) {
        setAdapter(new MenuAdapter(itemLayout, items, clickListener));
    }

    public final void setup(int itemLayout, ArrayList<MenuItemData> items, Function2<Integer, MenuItemData, Unit> clickListener) {
        setItems(itemLayout, items, clickListener);
    }

    public static final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
        public final int itemLayout;
        public final ArrayList<MenuItemData> items;
        public final Function2<Integer, MenuItemData, Unit> clickListener;

        public MenuAdapter(int itemLayout, ArrayList<MenuItemData> items, Function2<Integer, MenuItemData, Unit> clickListener) {
            this.itemLayout = itemLayout;
            this.items = items;
            this.clickListener = clickListener;
        }

        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, int position) {
            MenuItemData item = items.get(position);
            holder.iconImageView.setImageResource(item.imageId);
            holder.titleTextView.setText(item.title);
            // Kind 2 (any kind but 0 and 1) is the menu adapter's click.
            holder.itemView.setOnClickListener(new ClickListener(this, position, 2));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class MenuViewHolder extends RecyclerView.ViewHolder {
            public final ImageView iconImageView;
            public final TextView titleTextView;

            public MenuViewHolder(View itemView) {
                super(itemView);
                iconImageView = itemView.findViewById(R.id.iconImageView);
                titleTextView = itemView.findViewById(R.id.titleTextView);
            }
        }
    }
}
