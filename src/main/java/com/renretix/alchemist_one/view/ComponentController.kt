package com.renretix.alchemist_one.view

/**
 * Controller of a server component: owns the [view] that draws it and runs the work the component
 * asks for when it is added ([execute]; none by default).
 */
abstract class ComponentController<C> {

    lateinit var view: BaseComponentView<*>

    open fun execute() = Unit
}
