/*
 * A RecyclerView adapter that binds `NavigationSection` items into card views and passes the click
 * callback to each holder it creates. `setData` and `updateItems` both swap in the caller's list
 * and refresh every row.
 */
package com.renretix.shopdetail.navigationsection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import javax.inject.Inject

class NavigationSectionAdapter @Inject constructor() :
    RecyclerView.Adapter<NavigationSectionViewHolder>() {
    private var listNavigationSection = ArrayList<NavigationSection>()
    private var onClickSection: ((NavigationSection) -> Unit)? = null
    override fun getItemCount(): Int {
        return listNavigationSection.size
    }

    /**
     * This returns the first item flagged as selected, or else the first item. On an empty list it
     * throws `IndexOutOfBoundsException`.
     */
    val selected: NavigationSection
        get() = listNavigationSection.firstOrNull { it.selected } ?: listNavigationSection[0]

    fun setData(listNavigationSection: ArrayList<NavigationSection>) {
        // The caller's list is kept by reference, so later changes to that list reach the adapter
        // without any notify call.
        this.listNavigationSection = listNavigationSection
        notifyDataSetChanged()
    }

    fun setEventOnClickSection(onClickSection: (NavigationSection) -> Unit) {
        this.onClickSection = onClickSection
    }

    fun updateItems(listNavigationSection: ArrayList<NavigationSection>) {
        this.listNavigationSection = listNavigationSection
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NavigationSectionViewHolder, position: Int) {
        val section = listNavigationSection[position]
        holder.bind(section)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationSectionViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.card_navigation_section, parent, false)
        val navigationSectionViewHolder = NavigationSectionViewHolder(view)
        // The holder gets the callback that is set at creation time, so holders created before
        // `setEventOnClickSection` receive null.
        navigationSectionViewHolder.setOnClickSection(onClickSection)
        return navigationSectionViewHolder
    }
}
