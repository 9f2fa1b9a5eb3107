/*
 * Lists SMS options, one text row per item showing its toString. getView inflates the row layout
 * only when no view is offered for reuse and keeps the TextView in the view's tag, so recycled
 * rows skip the lookup.
 */
package com.renretix.listadapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renretix.R;

public class SmsOptionsAdapter extends ArrayAdapter {

    public SmsOptionsAdapter(Context context, Object[] smsOptions, Typeface typeface) {
        // Resource id 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default one.
        super(context, 0, smsOptions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.sms_option_item, parent, false);
            holder.optionText = view.findViewById(R.id.textViewSmsOption);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        holder.optionText.setText(getItem(position).toString());
        return view;
    }

    static class ViewHolder {
        TextView optionText;
    }
}
