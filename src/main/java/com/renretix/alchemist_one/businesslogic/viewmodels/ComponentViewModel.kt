package com.renretix.alchemist_one.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ChildrenWrapper
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.ComponentManager
import com.renretix.alchemist_one.view.BaseController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of [ComponentDTO]: holds the controllers of its children.
 * It's an open class so it can be extended
 */
open class ComponentViewModel : BaseViewModel<ComponentDTO>() {

    private var component: ComponentDTO? = null
    private val childrenFlow = MutableStateFlow(ChildrenWrapper<BaseController<ComponentDTO>>())

    /**
     * Creates, with [componentManager], a controller for each child of [component]; the same
     * component again keeps the controllers already made.
     */
    fun initialize(component: ComponentDTO, componentManager: ComponentManager) {
        if (component == this.component) return
        this.component = component
        setChildren(component.children.orEmpty(), componentManager)
    }

    /**
     * Creates, with [componentManager], a controller for each of [children], in order.
     */
    protected fun setChildren(children: List<ComponentDTO>, componentManager: ComponentManager) {
        childrenFlow.value = ChildrenWrapper(children.map { componentManager.getController(it) })
    }

    fun getChildrenFlow(): StateFlow<ChildrenWrapper<BaseController<ComponentDTO>>> = childrenFlow
}
