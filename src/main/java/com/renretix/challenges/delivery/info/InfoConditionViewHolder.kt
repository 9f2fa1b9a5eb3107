/*
 * Holds one condition row and fills its icon and text from a ConditionUI.
 */
package com.renretix.challenges.delivery.info

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setImage
import com.renretix.challenges.R
import com.renretix.challenges.delivery.model.ConditionUI

class InfoConditionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(conditionUI: ConditionUI) {
        // Views are looked up again on every bind. The icon is a drawable resource id chosen from
        // the condition type.
        itemView.findViewById<ImageView>(R.id.conditionIcon).setImage(conditionUI.icon)
        itemView.findViewById<TextView>(R.id.conditionText).text = conditionUI.text
    }
}
