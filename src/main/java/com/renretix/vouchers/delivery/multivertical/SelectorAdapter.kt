package com.renretix.vouchers.delivery.multivertical

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.vouchers.R
import com.renretix.vouchers.domain.model.v2.SelectorItem
import kotlin.jvm.JvmOverloads

/**
 * The list is fixed at construction; there is no way to update it afterwards.
 */
internal class SelectorAdapter @JvmOverloads constructor(
        private val selectorData: List<SelectorItem>,
        private val listener: SelectorClickListener
) : RecyclerView.Adapter<SelectorViewHolder>() {

    private val layoutInflaterHelper = LayoutInflaterHelper()

    override fun getItemCount(): Int = selectorData.size

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        holder.bindView(selectorData[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        return SelectorViewHolder(
                layoutInflaterHelper.inflate(R.layout.row_selector, parent, false))
    }
}
