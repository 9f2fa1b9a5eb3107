package com.renretix.location_flows.core.delivery.models

import androidx.recyclerview.widget.DiffUtil

/**
 * A prediction is the same row when its id and origin match (the call-to-action rows carry fixed ids), and unchanged
 * when it is equal.
 */
class PredictionDiffCallback : DiffUtil.ItemCallback<PredictionUiModel>() {
    override fun areItemsTheSame(oldItem: PredictionUiModel, newItem: PredictionUiModel): Boolean =
        oldItem.predictionId == newItem.predictionId && oldItem.origin == newItem.origin

    override fun areContentsTheSame(oldItem: PredictionUiModel, newItem: PredictionUiModel): Boolean =
        oldItem == newItem
}
