/*
 * Binds one option row by choosing a fallback drawable from the option's enabled flag: a closed
 * box when enabled and an opened box when not. It passes that drawable to setImage together with
 * the option's image, and sets a click handler that calls back only for options that can
 * participate.
 */
package com.renretix.challenges.delivery.participation

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setImage
import com.renretix.challenges.R
import com.renretix.challenges.delivery.model.OptionUI

class OptionsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private fun getDefaultImages(optionUI: OptionUI): Int {
        return if (optionUI.isEnabled) {
            R.drawable.box_closed
        } else {
            R.drawable.box_opened
        }
    }

    fun bind(option: OptionUI, action: (OptionUI) -> Unit) {
        val image = getDefaultImages(option)
        // The same drawable is passed for both trailing arguments of setImage.
        itemView.findViewById<ImageView>(R.id.image_option).setImage(option.imageToShow(), image, image)

        // Each rebind replaces the previous click listener, so a recycled row reports only the
        // option it currently shows.
        itemView.findViewById<ConstraintLayout>(R.id.itemContent).setOnClickListener {
            if (option.canParticipate) {
                action(option)
            }
        }
    }


}
