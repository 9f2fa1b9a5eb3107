/*
 * Fills a share chooser list with one row per app, each row showing the app's icon and label. The
 * ResolveInfo entries given to setData are kept in the adapter's own array. getCount and getItem
 * read that array instead of ArrayAdapter's internal list. getView builds each row from scratch on
 * every call.
 */
package com.renretix.logger.view.debug.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.renretix.logger.R

/**
 * Resource id 0 is passed because getView inflates its own layout and never uses ArrayAdapter's
 * default view.
 */
class ShareItemListAdapter(context: Context) : ArrayAdapter<ResolveInfo>(context, 0) {
    inner class ViewHolder {
        lateinit var image: ImageView
        lateinit var label: TextView
    }

    private var data: Array<ResolveInfo> = emptyArray()

    fun setData(data: Array<ResolveInfo>) {
        this.data = data
    }

    override fun getCount(): Int = data.size

    @SuppressLint("ViewHolder")
    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused, as the suppressed lint check allows, so each call inflates a
        // fresh row and holder.
        val holder = ViewHolder()
        val inflater = LayoutInflater.from(getContext())
        val view = inflater.inflate(R.layout.logger_share_item, parent, false)
        holder.label = view.findViewById(R.id.textViewShareItemName)
        holder.image = view.findViewById(R.id.imageViewShareItem)
        view.tag = holder

        val item = getItem(pos)
        if (item != null) {
            // Icon and label belong to the app that owns the matched activity and are loaded
            // through the PackageManager.
            val applicationInfo = item.activityInfo.applicationInfo
            holder.image.setImageDrawable(applicationInfo.loadIcon(getContext().getPackageManager()))
            holder.label.text = applicationInfo.loadLabel(getContext().getPackageManager()).toString()
        }
        return view
    }

    /**
     * Reads the array directly, so a position outside 0 until data.size throws rather than
     * returning null.
     */
    override fun getItem(position: Int): ResolveInfo? = data[position]
}
