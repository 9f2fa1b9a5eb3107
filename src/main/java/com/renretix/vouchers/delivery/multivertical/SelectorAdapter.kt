/*
 * Adapter that shows a fixed list of selector items and binds each row with its item and one
 * shared click listener.
 */
package com.renretix.vouchers.delivery.multivertical

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.vouchers.databinding.RowSelectorBinding
import com.renretix.vouchers.domain.model.v2.SelectorItem
import kotlin.jvm.JvmOverloads

/**
 * The list is fixed at construction and no method replaces it, so new data needs a new adapter.
 */
internal class SelectorAdapter @JvmOverloads constructor(
        private val selectorData: List<SelectorItem>,
        private val listener: SelectorClickListener
) : RecyclerView.Adapter<SelectorViewHolder>() {

    override fun getItemCount(): Int = selectorData.size

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        holder.bind(listener, selectorData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        return SelectorViewHolder(
                RowSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
