/*
 * Lists apps that can take a share, showing each app's icon and label in a ListView-style adapter.
 * Rows are inflated once and then reused through a ViewHolder kept in the view's tag. Each getView
 * casts the entry at that position to ResolveInfo and loads the icon and label from its
 * application info.
 */
package com.renretix.baseui.components.adapters

import android.content.Context
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.renretix.baseui.R

class ShareItemListAdapter(context: Context, items: Array<Any>) :
    ArrayAdapter<Any>(context, 0, items) {
    var shareItems = items

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        var resultView = convertView
        val holder: ViewHolder
        if (resultView == null) {
            val inflater = LayoutInflater.from(context)
            resultView = inflater.inflate(R.layout.share_item, parent, false)
            holder = ViewHolder()
            holder.label =
                resultView!!.findViewById<TextView>(R.id.textViewShareItemName)
            holder.image = resultView.findViewById<ImageView>(R.id.imageViewShareItem)
            resultView.tag = holder
        } else {
            // A reused row already carries the holder that was set when it was inflated.
            holder = resultView.tag as ViewHolder
        }
        // Every element must be a ResolveInfo, or this cast throws ClassCastException.
        val resolveInfo = shareItems[pos] as ResolveInfo
        val appInfo = resolveInfo.activityInfo.applicationInfo
        holder.image!!.setImageDrawable(appInfo.loadIcon(context.packageManager))
        holder.label!!.text = appInfo.loadLabel(context.packageManager).toString()
        return resultView
    }

    inner class ViewHolder() {
        var label: TextView? = null
        var image: ImageView? = null
    }
}
