/*
 * Feeds a RecyclerView with keyword suggestions for the text the user typed. setData stores the
 * input, replaces the whole list and forces a full rebind. Each row gets the input and its
 * keyword, and a tap reports the input, keyword, position and full list to the registered
 * callback. The row layout depends on the flag from setBDUISearchEnabled.
 */
package com.renretix.suggester.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.models.extensions.empty
import com.renretix.suggester.R
import com.renretix.suggester.services.dtos.SuggestionsItem as Suggestion
import com.renretix.suggester.view.viewholders.SuggestionViewHolder
import javax.inject.Inject

class SuggesterAdapter @Inject constructor() : RecyclerView.Adapter<SuggestionViewHolder>() {

    private val items: MutableList<Suggestion> = mutableListOf()
    private var input = String.empty()
    /**
     * Stays null until setOnClickListener is called, so taps before that do nothing.
     */
    private var onSuggestionClickedCallback: ((String, String, Int, List<Suggestion>) -> Unit)? = null
    private var bduiEnabled: Boolean = false

    override fun getItemCount(): Int = items.size

    fun setBDUISearchEnabled(bduiEnabled: Boolean) {
        this.bduiEnabled = bduiEnabled
    }

    /**
     * The caller's list is copied into the adapter's own list, so later changes to the caller's
     * list do not change the rows until setData runs again.
     */
    fun setData(input: String, items: List<Suggestion>) {
        this.input = input
        this.items.run {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setOnClickListener(onSuggestionClicked: (String, String, Int, List<Suggestion>) -> Unit) {
        onSuggestionClickedCallback = onSuggestionClicked
    }

    /**
     * The flag is only read here, so changing it affects only view holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return if (bduiEnabled) {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.sg_search_suggested_item, parent, false)
            SuggestionViewHolder(itemView)
        } else {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.search_suggested_item, parent, false)
            SuggestionViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bindView(
            input,
            items[position].keyword
        ) {
            // Input and items are read at tap time, so a tap reports the latest setData values,
            // while the position is the one captured at bind.
            onSuggestionClickedCallback?.invoke(input, it, position, items)
        }
    }
}
