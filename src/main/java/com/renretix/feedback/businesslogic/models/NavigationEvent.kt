package com.renretix.feedback.businesslogic.models

/** Where the feedback screen goes: back, with whether the survey was completed. */
sealed class NavigationEvent {
    data class Back(val completed: Boolean) : NavigationEvent()
}
