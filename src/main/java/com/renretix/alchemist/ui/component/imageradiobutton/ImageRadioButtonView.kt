/*
 * Renders an image radio button from ImageRadioButtonContent and reports both taps and checked
 * changes for the component it last bound. The constructor's bind lambda copies the text, checked
 * state and image into the radio button and gives it a fresh view id. bind stores the component
 * before calling super, so any checked change raised during the base binding is reported for the
 * new component. The checked listener is added only on the first bind, while the click listener is
 * set again on every bind.
 */
package com.renretix.alchemist.ui.component.imageradiobutton

import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistRadioButtonBinding
import kotlin.reflect.KClass

internal class ImageRadioButtonView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private var interaction: OnRadioButtonInteraction? = null
) : ContentView<ImageRadioButtonContent, AlchemistRadioButtonBinding>(
    container,
    layoutId = R.layout.alchemist_radio_button,
    bind = { content: ImageRadioButtonContent ->
        radioButton.apply {
            // Every time this lambda runs, the button gets a newly generated id, so its id changes
            // with each rebind.
            id = View.generateViewId()
            text = content.text
            isChecked = content.checked
            image = content.image
        }
    },
    attachToRoot = attachToRoot
) {
    private var boundComponent: ComponentData? = null
    // Set after the first bind so that later binds do not add another checked listener.
    private var checkedListenerAdded = false

    override fun bind(component: ComponentData) {
        boundComponent = component
        super.bind(component)
        layout {
            // The listener is added once and reports the most recently bound component.
            // The interaction is nullable, and with null, checked changes go nowhere.
            if (!checkedListenerAdded) {
                radioButton.addCheckedChangeListener { _, checked ->
                    boundComponent?.let { interaction?.onRadioButtonCheck(it, checked) }
                }
                checkedListenerAdded = true
            }
            // This listener is set on every bind and captures that bind's component.
            radioButton.setOnClickListener {
                click(component)
            }
        }
    }

    override val dataSource: KClass<ImageRadioButtonContent> get() = ImageRadioButtonContent::class

    interface OnRadioButtonInteraction {
        fun onRadioButtonCheck(component: ComponentData, checked: Boolean)
    }
}
