package com.renretix.ret_challenges.bduicomponents.clickablecomponent

/**
 * Content whose component runs an action on the device when clicked, before the click's events
 * are published (see ClickableComponentViewModel.handleClick).
 */
interface LocalActionProvider {
    fun provideLocalAction(): LocalAction?
}

/**
 * An action run on the device; [execute] gets what it may use (the screen's "eventHandler").
 */
fun interface LocalAction {
    fun execute(params: Map<String, Any>)
}
