/*
 * Renders the empty-search-result row: create inflates a binding, and bind fills its message from
 * the search query and wires its action to the callback registered through onClick.
 */
package com.renretix.home.ui.component.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.R
import com.renretix.home.databinding.LayoutEmptyResultBinding

class EmptyResultRenderer : ViewRenderer<EmptyResultViewModel, View>(EmptyResultViewModel::class) {

    /**
     * Holds the binding from the latest create, so create must run before bind or this access
     * throws.
     */
    private lateinit var _binding: LayoutEmptyResultBinding
    private var onButtonClicked: () -> Unit = {}

    override fun bind(view: View, model: EmptyResultViewModel, position: Int) {
        _binding.message = view.context.getString(R.string.text_empty_result, model.searchQuery)
        // The callback is read at click time, so one registered after bind still runs.
        _binding.onAction = View.OnClickListener {
            onButtonClicked.invoke()
        }
    }

    override fun create(parent: ViewGroup): View {
        _binding = LayoutEmptyResultBinding.inflate(LayoutInflater.from(parent.context))
        return _binding.root
    }

    fun onClick(onClick: () -> Unit) {
        onButtonClicked = onClick
    }
}
