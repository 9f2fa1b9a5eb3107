package com.renretix.home_ui_components.components.cards.small.viewmodel

import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseController
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of a small card: the controllers of the components in its row.
 */
class SmallCardComponentViewModel : ComponentViewModel() {

    private var components: List<ComponentResponse>? = null

    val horizontalComponentList: StateFlow<ChildrenWrapper<BaseController<ComponentDTO>>>
        get() = getChildrenFlow()

    /**
     * Reads [components] with [componentManager] and creates their controllers; the same list again
     * keeps the controllers already made.
     */
    fun setHorizontalComponentMap(components: List<ComponentResponse>, componentManager: ComponentManager) {
        if (components == this.components) return
        this.components = components
        setChildren(components.map { componentManager.map(it) }, componentManager)
    }
}
