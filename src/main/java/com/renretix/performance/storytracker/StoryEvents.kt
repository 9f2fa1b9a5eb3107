package com.renretix.performance.storytracker

/**
 * What a path node hears about its screen: it started, it became interactive, or it was left
 * (after showing an error or not).
 */
interface StoryEvents {

    sealed class StoryEvent {
        object StartEvent : StoryEvent()

        object InteractiveEvent : StoryEvent()

        class FinishEvent(val hasShownError: Boolean = false) : StoryEvent()
    }
}
