/*
 * Holds the age validation row and forwards clicks on its validate button to the listener passed
 * to bind.
 */
package com.renretix.listadapters.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renretix.R
import com.renretix.baseui.views.PeyaButton

class AgeValidationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(onValidateAgeClicked: View.OnClickListener) {
        itemView.findViewById<PeyaButton>(R.id.validateAgeButton)
            .setOnClickListener(onValidateAgeClicked)
    }
}
