/*
 * Renders one feedback option row: bind writes the message text, checks the checkbox when the
 * option is selected, and dims and restyles the row when it is disabled. setOnClickOption stores
 * the callback separately. The listeners set in bind read that field when tapped, so a callback
 * set after bind still takes effect.
 */
package com.renretix.shopdetail.cells.feedbackbutton

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.models.models.shopdetail.FeedbackButtonMessage

@StabilityInferred(parameters = 0)
class FeedbackOptionViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private var onClickOption: ((FeedbackButtonMessage) -> Unit)? = null

    fun setOnClickOption(onClickOption: ((FeedbackButtonMessage) -> Unit)? = null) {
        this.onClickOption = onClickOption
    }

    private fun setSelected(isSelected: Boolean) {
        itemView.findViewById<CheckBox>(R.id.checkboxFeedbackMessageSelected).isChecked = isSelected
    }

    /**
     * Disabled rows get checkbox alpha 0.5 and the tertiary text style. Enabled rows are set back
     * to alpha 1 and the primary style, which matters because holders are reused across rows.
     */
    private fun setDisable(isDisable: Boolean) {
        if (isDisable) {
            itemView.findViewById<CheckBox>(R.id.checkboxFeedbackMessageSelected).alpha = DISABLE_ALPHA
            itemView.findViewById<TextView>(R.id.textViewFeedbackMessage).setTextAppearance(itemView.context, R.style.text_view_tertiary_regular_fourteen)
        } else {
            itemView.findViewById<CheckBox>(R.id.checkboxFeedbackMessageSelected).alpha = ENABLE_ALPHA
            itemView.findViewById<TextView>(R.id.textViewFeedbackMessage).setTextAppearance(itemView.context, R.style.text_view_primary_regular_fourteen)
        }
    }

    fun bind(model: FeedbackButtonMessage) {
        itemView.findViewById<TextView>(R.id.textViewFeedbackMessage).text = model.text
        // A tap on the row itself invokes the callback only when the option is enabled.
        itemView.setOnClickListener { if (!model.isDisable) { onClickOption?.invoke(model) } }
        // The text view gets the same disabled-guarded listener, so taps on the text also reach
        // the callback.
        itemView.findViewById<TextView>(R.id.textViewFeedbackMessage).setOnClickListener {
            if (!model.isDisable) { onClickOption?.invoke(model) }
        }
        setSelected(model.isSelected)

        setDisable(model.isDisable)
    }

    private val DISABLE_ALPHA = 0.5f
    private val ENABLE_ALPHA = 1f
}
