/*
 * Filters a fixed list of city rows by name prefix and passes the matches to the adapter.
 * performFiltering builds the result off the UI thread, and publishResults applies it on that
 * thread. An empty query restores every row. Any other query keeps only CityItemViewModel rows.
 */
package com.renretix.activities.customviews.filterlist

import android.widget.Filter
import com.renretix.listadapters.selectcity.CitiesAdapter
import com.renretix.listadapters.selectcity.viewmodel.CityItemViewModel
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel
import com.renretix.models.extensions.stripAccents

class CityCustomFilter(private val items: List<CityViewModel>, private val adapter: CitiesAdapter) : Filter() {

    private fun cityStartWith(cityItem: CityItemViewModel, filterPattern: String): Boolean {
        // Every CityItemViewModel reached here needs a non-null name. The name is lowercased and
        // accent-stripped to match how the pattern is built.
        return cityItem.city.name!!.lowercase().stripAccents().startsWith(filterPattern)
    }

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val filteredList: MutableList<CityViewModel> = arrayListOf()

        val filterResults = FilterResults()
        if (charSequence.isEmpty()) {
            filteredList.addAll(items)
        } else {
            // Trimming happens after the empty check. A query of only spaces therefore matches
            // every city item by the empty prefix, but still drops the other row kinds.
            val filterPattern = charSequence.toString().lowercase().trim().stripAccents()
            items.forEach {
                if (it is CityItemViewModel && cityStartWith(it, filterPattern)) {
                    filteredList.add(it)
                }
            }
        }

        filterResults.values = filteredList
        filterResults.count = filteredList.size

        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        // Hands over the new list and forces a full redraw.
        adapter.setCities(filterResults.values as List<CityViewModel?>)
        adapter.notifyDataSetChanged()
    }
}
