package com.renretix.alchemist.ui.component.radiogroup

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.ui.component.imageradiobutton.RadioGroupView

/**
 * Bridges radio button checks to the event bus and to navigation through the component's view
 * model.
 */
public class RadioGroupComponent : BaseComponent<ComponentData>() {
    private val viewModel: RadioGroupViewModel by componentViewModel()

    override fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<ComponentData> {
        return RadioGroupView(container, attachToRoot).apply {
            // The view model selects the SET_ONCE target when the button becomes checked and
            // navigates only when navigate is true (null must not navigate).
            setOnRadioButtonChecked { component, checked, navigate ->
                viewModel.onRadioButtonChecked(component, checked, navigate)
            }
        }
    }
}
