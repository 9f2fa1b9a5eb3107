/*
 * Shows a shop's suggestions in a RecyclerView, starting hidden in a loading state.
 * defaultConfiguration sets up the adapter, and bind only records the model. Lists arrive through
 * updateSuggestions, executeFilter narrows the current list, and both paths refresh the empty
 * message and make the view visible.
 */
package com.renretix.detail.views.component.suggestion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.divider.ItemDividerHelper
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setVisible
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutSuggestionsBinding
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.detail.views.adapter.LocalSuggestionAdapter
import com.renretix.models.extensions.empty
import kotlin.jvm.JvmOverloads

class SuggestionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseDataBindingComponent<SuggestionsUiModel, LocalSuggestionUiModel, LayoutSuggestionsBinding>(context, attrs, defStyleAttr) {

    private lateinit var adapter: LocalSuggestionAdapter

    init {
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        defaultConfiguration()
    }

    override fun inflateLayout(from: LayoutInflater): LayoutSuggestionsBinding =
        LayoutSuggestionsBinding.inflate(from, this, true)

    override fun bind(model: SuggestionsUiModel) {
        super.bind(model)
        internalBind(model)
    }

    /**
     * Acts only when update is true, so the call from bind leaves the view loading until
     * updateSuggestions supplies data.
     */
    private fun internalBind(model: SuggestionsUiModel, update: Boolean = false) {
        if (update) {
            with(binding) {
                loading = false
                this@SuggestionsView.setEmpty(model.values.isEmpty())
            }
            adapter.initData(model.values)
            setVisible(true)
        }
    }

    private fun setEmpty(empty: Boolean) {
        with(binding) {
            this.empty = empty
            // The message uses the bound model's shop name, or an empty name when no model is
            // bound yet.
            emptyMessage = context.getString(R.string.text_in_search_message, model?.shopName ?: String.empty())
        }
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        setVisible(false)
        binding.loading = true
        // Hiding before forwarding means the list disappears once a suggestion is chosen.
        adapter = LocalSuggestionAdapter {
            setVisible(false)
            onClickAction.invoke(it)
        }
        binding.suggestionSearchRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemDividerHelper(context, R.dimen.margin_divider_item_suggestion))
            adapter = this@SuggestionsView.adapter
        }
    }

    fun executeFilter(currentSearch: LocalSuggestionUiModel?) {
        currentSearch?.let {
            // A null search does nothing; otherwise the adapter reports whether its filtered
            // result is empty.
            adapter.executeFilter(it) { empty ->
                setEmpty(empty)
                setVisible(true)
            }
        }
    }

    fun updateSuggestions(suggestions: Pair<Boolean, List<LocalSuggestionUiModel>>) {
        // A true flag stores the list on the bound model and refreshes loading, empty state and
        // visibility; a false flag only swaps the adapter data. A true flag with no model bound
        // does nothing.
        if (suggestions.first) {
            model?.let {
                it.values = suggestions.second
                internalBind(it, suggestions.first)
            }
        } else {
            adapter.initData(suggestions.second)
        }
    }
}
