/*
 * Lists terms-and-conditions entries in a RecyclerView, with each row showing a title and a
 * description. The adapter inflates item_terms_conditions rows through its own inflater helper. It
 * passes the entry at each bound position to the holder, which writes the two text fields.
 */
package com.renretix.raf.delivery.termsconditions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.raf.R
import com.renretix.raf.domain.entities.TermsAndConditions

internal class TermsAndConditionAdapter(
    private val termsAndConditions: List<TermsAndConditions> = emptyList(),
) : RecyclerView.Adapter<TermsAndConditionAdapter.TermsAndConditionViewHolder>() {

    /**
     * Each adapter instance creates its own helper, unlike the shared one in the rules adapter.
     */
    private val layoutInflaterHelper = LayoutInflaterHelper()

    override fun getItemCount(): Int {
        return termsAndConditions.size
    }

    override fun onBindViewHolder(
        holder: TermsAndConditionViewHolder,
        position: Int,
    ) {
        // RecyclerView only binds positions below getItemCount, so this index stays inside the
        // list.
        holder.bindView(termsAndConditions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TermsAndConditionViewHolder {
        val itemView =
            layoutInflaterHelper.inflate(
                R.layout.item_terms_conditions,
                parent,
                false,
            )
        return TermsAndConditionViewHolder(itemView)
    }

    class TermsAndConditionViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        fun bindView(termsAndCondition: TermsAndConditions) {
            itemView.apply {
                // If a view id is missing from the inflated layout, the ?. skips that field
                // instead of throwing.
                findViewById<TextView>(R.id.textViewTitle)?.text = termsAndCondition.title
                findViewById<TextView>(R.id.textViewDescription)?.text = termsAndCondition.description
            }
        }
    }
}
