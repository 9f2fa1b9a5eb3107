package com.renretix.performance.storytracker

import com.renretix.performance.storytracker.Interactive.InteractionEvent
import com.renretix.performance.storytracker.StoryEvents.StoryEvent

/**
 * What an Interactive component's events mean for its path node: being initialized starts the
 * node, being ready for interaction makes it interactive, and an unhandled navigation leaves it (a
 * disruptive one closes the workflows under way, as an error does).
 */
internal object InteractiveDefaults {

    fun notifyInteractionEvent(interactive: Interactive, interactionEvent: InteractionEvent) {
        val storyEvent = when (interactionEvent) {
            InteractionEvent.Init -> StoryEvent.StartEvent
            InteractionEvent.ReadyForInteraction -> StoryEvent.InteractiveEvent
            is InteractionEvent.UnhandledNavigation -> StoryEvent.FinishEvent(interactionEvent.disruptive)
        }
        interactive.pathNode.onEvent(storyEvent)
    }

    fun notifyUnhandledNavigation(interactive: Interactive, disruptive: Boolean) =
        notifyInteractionEvent(interactive, InteractionEvent.UnhandledNavigation(disruptive))

    fun setInitialized(interactive: Interactive) = notifyInteractionEvent(interactive, InteractionEvent.Init)

    fun setInteractive(interactive: Interactive) =
        notifyInteractionEvent(interactive, InteractionEvent.ReadyForInteraction)
}
