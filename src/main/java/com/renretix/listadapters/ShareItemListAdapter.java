/*
 * Lists share targets, with each row showing the icon and label of the app that owns a resolved
 * activity. Items are stored as plain Objects and cast to ResolveInfo when a row is drawn. Rows
 * are recycled through a holder stored in the view's tag, so the child views are looked up only
 * when a row is first inflated.
 */
package com.renretix.listadapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renretix.R;

public class ShareItemListAdapter extends ArrayAdapter {
    Context context;
    Object[] items;

    /**
     * Caches a row's two child views so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView nameView;
        ImageView iconView;
    }

    public ShareItemListAdapter(Context context, Object[] items) {
        super(context, 0, items);
        // The field keeps the application context, while the superclass receives the context that
        // was passed in.
        this.context = context.getApplicationContext();
        this.items = items;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the row is inflated and its holder
        // stored in the tag; otherwise the tag already holds the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.share_item, parent, false);

            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.textViewShareItemName);
            holder.iconView = (ImageView) convertView.findViewById(R.id.imageViewShareItem);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ResolveInfo resolveInfo = (ResolveInfo)items[position];
        // The label and icon come from the owning application rather than the activity, so two
        // activities of the same app show the same name and icon.
        ApplicationInfo item = resolveInfo.activityInfo.applicationInfo;
        holder.iconView.setImageDrawable(item.loadIcon(context.getPackageManager()));
        holder.nameView.setText(item.loadLabel(context.getPackageManager()).toString());

        return convertView;
    }
}
