/*
 * Shows a list of FeedbackButtonMessage options in a RecyclerView, inflating one card per row and
 * handing each holder the current tap callback. loadData replaces both the list and the callback,
 * while updateItems replaces only the list. Both redraw every row, and each bind reads the item at
 * the row's position from the current list.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.models.models.shopdetail.FeedbackButtonMessage

@StabilityInferred(parameters = 0)
class FeedbackOptionAdapter : RecyclerView.Adapter<FeedbackOptionViewHolder>() {

    private var data: List<FeedbackButtonMessage>? = null

    private var onClickOption: ((FeedbackButtonMessage) -> Unit)? = null

    fun loadData(data: List<FeedbackButtonMessage>? = null, onClickOption: ((FeedbackButtonMessage) -> Unit)? = null) {
        this.data = data
        this.onClickOption = onClickOption
        notifyDataSetChanged()
    }

    /**
     * Keeps the callback from the last loadData call. Calling it with no argument sets the list to
     * null, so the adapter shows zero rows.
     */
    fun updateItems(data: List<FeedbackButtonMessage>? = null) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedbackOptionViewHolder, position: Int) {
        holder.setOnClickOption(onClickOption)
        // getItemCount reports 0 while data is null, so positions passed here normally index into
        // the same non-null list.
        data?.let {
            holder.bind(model = it[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resourceListItem = R.layout.card_feedback_message

        return inflater.inflate(resourceListItem, parent, false)
            .let { view ->
                FeedbackOptionViewHolder(view).also {
                    // The callback is attached when a holder is created and set again
                    // on each bind, so a later loadData call reaches existing holders.
                    it.setOnClickOption(onClickOption)
                }
            }
    }

    override fun getItemCount(): Int =
        data?.size ?: 0
}
