/*
 * Renders the age-restriction message cell. create inflates its layout, and bind wires the
 * validate button to a callback that the owner registers through onValidateAgeClick.
 */
package com.renretix.shopdetail.cells.agevalidation

import android.view.View
import android.view.ViewGroup

import com.renretix.R
import com.renretix.agevalidation.AgeValidationViewModel
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.views.PeyaButton

import javax.inject.Inject

class AgeValidationRenderer @Inject constructor() : ViewRenderer<AgeValidationViewModel, View>(AgeValidationViewModel::class) {

    /**
     * This is a no-op until a callback is registered. The click listener reads this field when
     * tapped, so a callback set after bind still takes effect.
     */
    private var onValidateAgeClick: () -> Unit = {}

    override fun create(parent: ViewGroup): View =
        inflate(R.layout.age_restricted_section_message, parent)

    fun onValidateAgeClick(onClick: () -> Unit) {
        this.onValidateAgeClick = onClick
    }

    override fun bind(view: View, model: AgeValidationViewModel, position: Int) {
        view.findViewById<PeyaButton>(R.id.validateAgeButton)
            .setOnClickListener { onValidateAgeClick() }
    }
}
