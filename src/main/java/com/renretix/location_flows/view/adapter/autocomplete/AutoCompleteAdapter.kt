/*
 * Shows place predictions in a RecyclerView, one row per item from the autocomplete item layout.
 * Lists passed to submitList are diffed with PredictionDiffCallback, and each bound row gets its
 * item plus onItemClick, so taps go back to the caller.
 */
package com.renretix.location_flows.view.adapter.autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renretix.location_flows.databinding.ItemAutocompleteBinding
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionDiffCallback
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionUiModel

/**
 * The click callback defaults to a no-op, so rows still show but taps do nothing when no callback
 * is passed.
 */
public class AutoCompleteAdapter(
    private val onItemClick: (PredictionUiModel) -> Unit = {},
) : ListAdapter<PredictionUiModel, PredictionItemViewHolder>(PredictionDiffCallback()) {

    override fun onBindViewHolder(holder: PredictionItemViewHolder, position: Int) {
        with(getItem(position)) {
            holder.bind(this, onItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionItemViewHolder {
        val binding = ItemAutocompleteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PredictionItemViewHolder(binding)
    }
}
