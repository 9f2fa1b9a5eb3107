/*
 * Adapts a list of product option items for a ListView. Each row shows the option's name, plus a
 * tick and a selected text style when the item is marked selected. The adapter also keeps a
 * selected-item counter and a maximum, which callers read and change through the getters and the
 * add and remove methods. The adapter itself never compares the counter with the maximum. getView
 * only reflects each item's own selected flag.
 */
package com.renretix.listadapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.renretix.R;
import com.renretix.listadapters.items.MenuProductOptionItem;

import java.util.ArrayList;

public class MenuProductOptionAdapter extends ArrayAdapter<MenuProductOptionItem> {

    /**
     * Holds the list passed to super. deselectItem changes the flag on the item object itself, and
     * getView reads that object through getItem.
     */
    ArrayList<MenuProductOptionItem> items;
    private final Context context;
    /**
     * A null maximum from the constructor becomes 0.
     */
    private int maxSelectedOptions;
    /**
     * Changed only by addSelectedItems and removeSelectedItems, with no bounds, so callers must
     * keep it in step with the items' flags.
     */
    private int selectedItemCount;

    static class ViewHolder {
        TextView nameText;
        ImageView checkIcon;
    }

    public MenuProductOptionAdapter(Context ctx, ArrayList<MenuProductOptionItem> objects, Integer maxSelectedOptions, int selectedItemCount) {
        super(ctx, R.layout.product_detail_option_item, objects);
        items = objects;
        context = ctx;
        this.maxSelectedOptions = maxSelectedOptions == null ? 0 : maxSelectedOptions;
        this.selectedItemCount = selectedItemCount;
    }

    public int getMaxSelectedOptions() {
        return this.maxSelectedOptions;
    }

    public int getSelectedItemCount() {
        return this.selectedItemCount;
    }

    public void addSelectedItems() {
        this.selectedItemCount++;
    }

    public void removeSelectedItems() {
        this.selectedItemCount--;
    }

    /**
     * Clears only the item's flag. It does not change selectedItemCount, so callers pair it with
     * removeSelectedItems.
     */
    public void deselectItem(int position) {
        items.get(position).setSelected(false);
    }

    public ArrayList<MenuProductOptionItem> getItems() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        MenuProductOptionItem item = getItem(position);

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.product_detail_option_item, parent, false);

            holder = new ViewHolder();
            holder.nameText = view.findViewById(R.id.textViewMenuProductOption);
            holder.checkIcon = view.findViewById(R.id.imageViewMenuProductOption);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.nameText.setText(item.getName());
        // Both branches set the style because a recycled row may still carry the other one.
        // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned.
        if (item.isSelected()) {
            applyStyleText(holder.nameText, R.style.LatoLeft14PxSelected);
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.checkIcon.setImageResource(R.drawable.image_icon_tick_on);
        } else {
            applyStyleText(holder.nameText, R.style.LatoLeft14PxRegular);
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    @SuppressWarnings("deprecation")
    private void applyStyleText(TextView text, @StyleRes int textStyle) {
        // From API 23 (M) the one-argument setTextAppearance is used. Older versions need the
        // deprecated form that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            text.setTextAppearance(textStyle);
        } else {
            text.setTextAppearance(text.getContext(), textStyle);
        }
    }
}
