package com.renretix.alchemist.ui.component.imageradiobutton

import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistRadioButtonBinding
import kotlin.reflect.KClass

internal class ImageRadioButtonView(
    container: ViewGroup,
    private var interaction: ImageRadioButtonInteraction?
) : ContentView<ImageRadioButtonItem, AlchemistRadioButtonBinding>(
    container,
    layoutId = R.layout.alchemist_radio_button,
    renderContent = { binding: AlchemistRadioButtonBinding, content: ImageRadioButtonItem ->
        binding.root.apply {
            // A fresh id is generated on every render, so the radio button's id is never reused
            // between renders.
            id = View.generateViewId()
            text = content.text
            isChecked = content.checked
            image = content.image
        }
    },
    attachToRoot = false
) {
    override fun renderer(component: ComponentData) {
        super.renderer(component)
        layout {
            // This adds a listener rather than replacing one, so each render registers another
            // callback. The interaction is nullable, and with null, checked changes go nowhere.
            root.addCheckedChangeListener { _, checked ->
                interaction?.onCheckedChanged(component, checked)
            }
            root.setOnClickListener {
                click(component)
            }
        }
    }

    override fun contentClass(): KClass<ImageRadioButtonItem> = ImageRadioButtonItem::class

    // Reports checked changes together with the component data that was rendered, separately from
    // plain clicks.
    interface ImageRadioButtonInteraction {
        fun onCheckedChanged(component: ComponentData, checked: Boolean)
    }
}
