/*
 * Filterable list of local suggestions that also receives its own filter results through
 * FilterResult. initData keeps the full list in original, gives it to SuggestionFilter and shows
 * it. executeFilter stores the query and a callback, then hands the item to the filter. Results
 * come back through the data setter, add or onEmptyResult, and each of these rewrites dataList,
 * the list that is shown.
 */
package com.renretix.detail.views.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.renretix.detail.businesslogic.filter.FilterResult
import com.renretix.detail.businesslogic.filter.SuggestionFilter
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.models.extensions.empty

internal class LocalSuggestionAdapter(
    private val onAction: (LocalSuggestionUiModel) -> Unit
) : RecyclerView.Adapter<SuggestionViewHolder>(), FilterResult, Filterable {

    private var query = String.empty()
    private val original = mutableListOf<LocalSuggestionUiModel>()
    private val dataList = mutableListOf<LocalSuggestionUiModel>()
    /**
     * The list is copied while dataList is still empty, so the filter sees items only after
     * initData calls setData.
     */
    private val filter = SuggestionFilter(dataList.toList(), this)
    /**
     * A no-op by default, and replaced on each executeFilter call.
     */
    private var onFilter: (Boolean) -> Unit = {}

    override var data: List<LocalSuggestionUiModel>
        get() = dataList
        set(data) {
            // The callback receives true when the incoming result is empty, before the shown list
            // is replaced.
            onFilter(data.isEmpty())
            addData(data)
        }

    private fun addData(data: List<LocalSuggestionUiModel>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun add(suggestionItem: LocalSuggestionUiModel) {
        // The item is appended without any notify call, so it appears only after a later
        // notifyDataSetChanged.
        dataList.add(suggestionItem)
    }

    override fun invalidated() {}

    override fun onEmptyResult(
        emptyQuery: Boolean,
        localSearchEmpty: Boolean,
        itemSearch: LocalSuggestionUiModel?
    ) {
        // When the local search is empty, the search item is forwarded to onAction and the list is
        // left as it is. Otherwise an empty query restores the original list, and any other query
        // clears the list.
        if (localSearchEmpty) {
            itemSearch?.let(onAction)
        } else {
            addData(
                if (emptyQuery) {
                    original
                } else {
                    emptyList()
                }
            )
        }
    }

    fun executeFilter(item: LocalSuggestionUiModel, onFilter: (Boolean) -> Unit = {}) {
        this.onFilter = onFilter
        // The query is kept so that each holder receives it at bind time.
        query = item.query
        filter.setLastSearch(item)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun initData(items: List<LocalSuggestionUiModel>) {
        original.clear()
        original.addAll(items)
        filter.setData(items)
        // original and dataList are separate lists, so clearing dataList inside addData leaves
        // original intact.
        addData(original)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(dataList[position], query, onAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder.from(parent)
    }
}
