/*
 * Renders delivery types as radio-button rows in an AdapterView, with the selected item in a
 * highlight colour and typeface. getView reuses a recycled row when one is passed and finds its
 * radio button through a ViewHolder stored as the view's tag. It inflates the row and looks up the
 * button only when no recycled row is available. The button only displays state: its text, colour,
 * typeface and checked state all come from the item on each bind.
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
import com.renretix.checkout.businesslogic.entities.DeliveryTypeItem;

import java.util.ArrayList;

public class DeliveryTypeAdapter extends ArrayAdapter<DeliveryTypeItem> {

    Typeface normalTypeface;
    Typeface selectedTypeface;
    private final Context context;
    private final ArrayList<DeliveryTypeItem> values;
    private int selectedColor;
    private int normalColor;

    /**
     * The list is also handed to ArrayAdapter, which getItem reads from; the values field holds
     * the same reference.
     */
    public DeliveryTypeAdapter(Context context, ArrayList<DeliveryTypeItem> values, Typeface normalTypeface, Typeface selectedTypeface) {
        super(context, R.layout.cart_delivery_time_row, values);
        this.context = context;
        this.values = values;
        this.normalTypeface = normalTypeface;
        this.selectedTypeface = selectedTypeface;
        selectedColor = ContextCompat.getColor(context, R.color.deep_purple);
        normalColor = ContextCompat.getColor(context, R.color.night_blue);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DeliveryTypeItem deliveryTimeItem = getItem(position);
        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // is cached in the tag for later reuse.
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
        // With focus and clicks turned off on the button, taps go to the list row's item click
        // handling instead of the button.
        viewHolder.radioButton.setFocusable(false);
        viewHolder.radioButton.setClickable(false);
        viewHolder.radioButton.setFocusableInTouchMode(false);
        viewHolder.radioButton.setText(deliveryTimeItem.getName());
        // Both branches set colour, typeface and checked state, so a recycled row never keeps the
        // look of the item it showed before.
        if (deliveryTimeItem.isSelected()) {
            viewHolder.radioButton.setTextColor(selectedColor);
            viewHolder.radioButton.setTypeface(selectedTypeface);
            viewHolder.radioButton.setChecked(true);
        }else{
            viewHolder.radioButton.setTextColor(normalColor);
            viewHolder.radioButton.setTypeface(normalTypeface);
            viewHolder.radioButton.setChecked(false);
        }

        return convertView;
    }

    /**
     * Caches the looked-up radio button for each row view, so findViewById runs only when a row is
     * first inflated.
     */
    static class ViewHolder {
        AppCompatRadioButton radioButton;
    }
}
