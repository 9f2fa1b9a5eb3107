package com.renretix.location_flows.autocomplete.delivery.models

import androidx.recyclerview.widget.DiffUtil

/**
 * An autocomplete prediction is the same row when its id and origin match, and unchanged when it is equal.
 */
class AutocompletePredictionDiffCallback : DiffUtil.ItemCallback<AutocompletePredictionUiModel>() {
    override fun areItemsTheSame(oldItem: AutocompletePredictionUiModel, newItem: AutocompletePredictionUiModel): Boolean =
        oldItem.predictionId == newItem.predictionId && oldItem.origin == newItem.origin

    override fun areContentsTheSame(oldItem: AutocompletePredictionUiModel, newItem: AutocompletePredictionUiModel): Boolean =
        oldItem == newItem
}
