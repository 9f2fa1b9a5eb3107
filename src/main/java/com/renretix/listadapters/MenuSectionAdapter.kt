/*
 * Lists NavigationSection entries in an adapter-backed list, with each row showing the section
 * title and a formatted product count. A new row looks up its two TextViews once and stores them
 * in its tag as a ViewHolder. A recycled row reads them back from the tag instead of searching
 * again.
 */
package com.renretix.listadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.renretix.R
import com.renretix.shopdetail.navigationsection.NavigationSection
import java.util.ArrayList

class MenuSectionAdapter(context: Context, val items: ArrayList<NavigationSection>)
    : ArrayAdapter<NavigationSection>(context, R.layout.product_detail_menu_item, items) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val holder: ViewHolder
        val view: View

        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.product_detail_menu_item, parent, false)
            holder = ViewHolder()
            holder.menuSectionName =  view.findViewById(R.id.textViewSectionOption) as TextView
            holder.menuSectionQuantity = view.findViewById(R.id.textViewSectionQuantity) as TextView
            view.tag = holder
        } else {
          view = convertView
          holder = convertView.tag as ViewHolder
        }
        holder.menuSectionName?.text = item?.title
        // The count is passed to the string resource as text. With a null item, toString on null
        // yields the literal text null.
        holder.menuSectionQuantity?.text = context.getString(R.string.product_detail_menu_quantity, item?.totalProducts.toString())
        return view
    }


    class ViewHolder {
        var menuSectionName: TextView? = null
        var menuSectionQuantity: TextView? = null
    }

}
