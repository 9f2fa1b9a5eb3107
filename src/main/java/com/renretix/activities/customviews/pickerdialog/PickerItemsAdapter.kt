/*
 * Shows picker entries in a RecyclerView and narrows them as a search string changes. The full
 * list given at construction stays in originalItems, while items holds what is on screen.
 * PickerFilter builds each subset from originalItems, swaps it into items, reports the match count
 * to filterCallback and redraws. Each bound row sends taps to pickedCallback.
 */
package com.renretix.activities.customviews.pickerdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.listadapters.callbacks.OnFilterCallback
import com.renretix.models.extensions.stripAccents

internal class PickerItemsAdapter<T>(
    val context: Context?,
    values: List<PickerViewModel<T>>,
    val filterCallback: OnFilterCallback.OnFilterListener,
    private val pickedCallback: ItemPickerCallback<T>,
     val fontsUtil: FontsUtil
) : RecyclerView.Adapter<PickerViewHolder<T>>(), Filterable {

     private var items: List<PickerViewModel<T>> = values
     /**
      * Never reassigned, so every search starts again from the full list rather than from the
      * previous result.
      */
     private var originalItems = values
    private var filter = PickerFilter()

    override fun getFilter(): Filter = filter

    override fun getItemCount() = items.size
    /**
     * Only swaps the list back; no redraw is requested here.
     */
    fun resetData() {
        items = originalItems
    }
    override fun onBindViewHolder(holder: PickerViewHolder<T>, position: Int) {
        holder.bindView(items[position], pickedCallback)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PickerViewHolder<T> {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.picker_dialog_item, parent, false)
        return PickerViewHolder(view , fontsUtil )
    }


    private inner class PickerFilter : Filter() {       //Este metodo filtra la informacion del listado de areas mientras el usuario tipea en le buscador la palabra.
        // Debe ser inner para acceder a las areas y modificarlas

        override fun performFiltering(filterSequence: CharSequence?): FilterResults {
            val results = Filter.FilterResults()
            // A null or empty query yields the whole original list.
            if (filterSequence.isNullOrEmpty()) {
                results.values = originalItems
                results.count = originalItems.size
            } else {
                // Query and names both pass through stripAccents, and contains ignores case, so
                // "ar" matches both "Area" and "AREA".
                val filterString = filterSequence.toString().stripAccents()
                val filteredItems = originalItems.filter {
                    it.name
                        .stripAccents()
                        .contains(filterString, ignoreCase = true)
                }
                results.values = filteredItems
                results.count = filteredItems.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            // In both branches, performFiltering stores a list of this type in values.
            items = results.values as List<PickerViewModel<T>>
            // The listener gets the count before the rows are redrawn.
            filterCallback.onFilterClick(results.count)
            notifyDataSetChanged()
        }
    }

    interface ItemPickerCallback<T> {   //Callback llamado en la viewholder de la seleccion del area
        fun onItemPicked(viewModel: PickerViewModel<T>)
    }



}
