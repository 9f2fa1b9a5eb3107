package com.renretix.performance.storytracker

/**
 * Indicates that is capable of reporting interaction events, being this:
 *  * being initialized
 *  * a user interacting with with interactive element on the UI
 *  * unhandled navigation event
 */
interface Interactive {
    /**
     * Events a component reports about its readiness or about navigation nobody handled.
     */
    sealed class InteractionEvent {
        /**
         * Used to signal that the component that works behind the scenes is fully loaded and operative
         */
        object Init : InteractionEvent()

        /**
         * Used to indicate at application level that an element is ready to be used (dataloaded, initialized, etc)
         * Users should not call this method, mainly framework developers should care about this in order to enhance
         * framework automation
         */
        object ReadyForInteraction : InteractionEvent()

        /**
         * Used to indicate that a navigation event happened and nobody has handled it
         * Try to be as explicit as possible intiallizing when creating a [UnhandledNavigation] using the disruptive
         * flag, letting other components know if that navigation is disruptive and the current wf should be closed
         */
        class UnhandledNavigation(val disruptive: Boolean = false) : InteractionEvent()
    }

    /**
     * Each default method delegates to InteractiveDefaults, passing this instance, so implementers
     * need only supply pathNode.
     */
    fun notifyInteractionEvent(interactionEvent: InteractionEvent) {
        InteractiveDefaults.notifyInteractionEvent(this, interactionEvent)
    }

    fun notifyUnhandledNavigation(disruptive: Boolean = false) {
        InteractiveDefaults.notifyUnhandledNavigation(this, disruptive)
    }

    fun setInitialized(){
        InteractiveDefaults.setInitialized(this)
    }

    fun setInteractive(){
        InteractiveDefaults.setInteractive(this)
    }

    /**
     * The node in the WorkflowTracker path that identifies this component when it reports events.
     */
    val pathNode: WorkflowTracker.PathNode
}
