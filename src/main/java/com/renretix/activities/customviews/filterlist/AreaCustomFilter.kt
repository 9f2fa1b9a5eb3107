/*
 * Filters a fixed list of area rows by name prefix and hands the matches to the adapter. Filter
 * runs performFiltering off the UI thread and publishResults on it. An empty query restores the
 * full list. Any other query keeps only AreaItemViewModel rows, so other row kinds are dropped.
 */
package com.renretix.activities.customviews.filterlist

import android.widget.Filter
import com.renretix.listadapters.selectarea.UrbanizationAdapter
import com.renretix.listadapters.selectarea.viewmodel.AreaItemViewModel
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel
import com.renretix.models.extensions.stripAccents

class AreaCustomFilter(private val items: List<AreaViewModel>, private val adapter: UrbanizationAdapter) : Filter() {

    private fun areaStartWith(areaItem: AreaItemViewModel, filterPattern: String): Boolean {
        // A null name never matches. The name is normalised the same way as the pattern before the
        // prefix test.
        return areaItem.area.name?.lowercase()?.stripAccents()?.startsWith(filterPattern) ?: false
    }

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filteredList: MutableList<AreaViewModel> = arrayListOf()

        val filterResults = FilterResults()
        if (charSequence.isEmpty()) {
            filteredList.addAll(items)
        } else {
            // Trimming comes after the empty check. A query of only spaces becomes "" here, and
            // every item with a name then matches.
            val filterPattern = charSequence.toString().lowercase().trim().stripAccents()
            items.forEach {
                if (it is AreaItemViewModel && areaStartWith(it, filterPattern)) {
                    filteredList.add(it)
                }
            }
        }

        filterResults.values = filteredList
        filterResults.count = filteredList.size

        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        // Replaces the adapter's list and redraws every row.
        adapter.setAreas(filterResults.values as List<AreaViewModel?>)
        adapter.notifyDataSetChanged()
    }
}
