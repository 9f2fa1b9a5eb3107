package com.renretix.alchemist.ui.component.radiogroup

import android.view.ViewGroup
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.core.lifecycle.componentViewModel
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.ui.component.imageradiobutton.RadioGroupView
import kotlinx.coroutines.Dispatchers

/**
 * Bridges radio button checks to the event bus and to navigation through the component's view
 * model.
 */
public class RadioGroupComponent : BaseComponent<ComponentData>() {
    private val viewModel: RadioGroupViewModel by componentViewModel()

    override fun getView(container: ViewGroup): UIView {
        return RadioGroupView(container).apply {
            setOnRadioButtonChecked { component, checked, navigate ->
                val model = viewModel
                // A SET_ONCE action is posted only when the button becomes checked; unchecking
                // posts nothing.
                if (checked) {
                    // If the component has no SET_ONCE action, no bus event is posted.
                    component.getAction(TypeOfAction.SET_ONCE)?.let { action ->
                        model.eventBus.post(BusEvent::class, BusEvent.SetOnce(action.value, true), Dispatchers.Default)
                    }
                }
                // Written as "== true" because navigate may be null, and null must not trigger
                // navigation.
                if (navigate == true) {
                    component.getAction(TypeOfAction.NAVIGATE)?.let { action ->
                        model.sendEvent(ComponentEvent.Navigate(action.value))
                    }
                }
            }
        }
    }
}
