package com.renretix.launcher.view.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.renretix.launcher.view.uimodels.ClassicPartnerItemUiModel

/** The classics partners list's diff: a partner is the same item by id, unchanged when equal. */
object ClassicPartnerItemUiModelDiff : DiffUtil.ItemCallback<ClassicPartnerItemUiModel>() {
    override fun areItemsTheSame(oldItem: ClassicPartnerItemUiModel, newItem: ClassicPartnerItemUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ClassicPartnerItemUiModel, newItem: ClassicPartnerItemUiModel): Boolean =
        oldItem == newItem
}
