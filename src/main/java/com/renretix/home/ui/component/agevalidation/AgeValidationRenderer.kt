/*
 * Shows the age-validation row in a renderer-based list. create inflates the layout and keeps its
 * binding, and bind attaches a click listener to the validate button. The callback defaults to a
 * no-op, and the listener reads it at click time, so the last callback passed to
 * onValidateAgeClick applies whether it was set before or after bind.
 */
package com.renretix.home.ui.component.agevalidation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.home.databinding.LayoutRequiredAgeValidationBinding

internal class AgeValidationRenderer : ViewRenderer<AgeValidationViewModel, View>(AgeValidationViewModel::class) {

    private var binding: LayoutRequiredAgeValidationBinding? = null
    private var onValidateAgeClick: () -> Unit = {}

    override fun create(parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutRequiredAgeValidationBinding.inflate(
            layoutInflater,
            parent,
            false,
        )

        this.binding = binding
        return this.binding!!.root
    }

    fun onValidateAgeClick(onClick: () -> Unit) {
        onValidateAgeClick = onClick
    }

    override fun bind(view: View, model: AgeValidationViewModel, position: Int) {
        // Uses the stored binding from the latest create, not the view argument.
        binding?.buttonValidate?.setOnClickListener { onValidateAgeClick() }
    }
}
