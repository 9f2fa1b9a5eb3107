/*
 * Lists RestoOpensLaterItem entries as radio-button rows in an AdapterView. getView inflates
 * cart_delivery_time_row only when no recycled view is passed, and it caches the row's radio
 * button in a ViewHolder kept as the view's tag. It then sets the item's name and, if the item
 * reports itself selected, marks the row checked and bold. The button is made non-focusable and
 * non-clickable, so it only mirrors the item's state.
 */
package com.renretix.checkout.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.entities.RestoOpensLaterItem;

import java.util.ArrayList;

public class RestoOpensLaterAdapter extends ArrayAdapter<RestoOpensLaterItem> {

    private final Context context;
    private final ArrayList<RestoOpensLaterItem> values;
    private int selectedColor;
    private int normalColor;

    public RestoOpensLaterAdapter(Context context, ArrayList<RestoOpensLaterItem> values) {
        super(context, R.layout.cart_delivery_time_row, values);
        this.context = context;
        this.values = values;
        // Both colours come from the same resource, so a selected row differs from the others only
        // by bold weight and its checked state.
        selectedColor = ContextCompat.getColor(context, R.color.primary);
        normalColor = ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RestoOpensLaterItem restoOpensLaterItem = getItem(position);
        final ViewHolder viewHolder;
        // When a recycled view is supplied, the holder is read from its tag, which skips inflation
        // and lookup.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cart_delivery_time_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.radioButton = convertView.findViewById(R.id.textViewDeliveryOption);
            convertView.setTag(viewHolder);
        } else {
            // view already defined, retrieve view holder
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.radioButton.setFocusable(false);
        viewHolder.radioButton.setClickable(false);
        viewHolder.radioButton.setFocusableInTouchMode(false);
        viewHolder.radioButton.setText(restoOpensLaterItem.getName());
        if (restoOpensLaterItem.isSelected()) {
            viewHolder.radioButton.setTextColor(selectedColor);
            // Uses the platform default typeface with a style flag. The else branch resets the
            // style to normal, so recycled rows lose the bold.
            viewHolder.radioButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            viewHolder.radioButton.setChecked(true);
        }else{
            viewHolder.radioButton.setTextColor(normalColor);
            viewHolder.radioButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            viewHolder.radioButton.setChecked(false);
        }
        return convertView;
    }

    /**
     * Caches the radio button for each row and is stored as the view's tag.
     */
    static class ViewHolder {
        AppCompatRadioButton radioButton;
    }
}
