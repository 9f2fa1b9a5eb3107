package com.renretix.location_flows.core.delivery.models

/** A message the location screens show in their snackbar, with its look and how long it stays. */
data class SnackBarModel(
    val message: String,
    val state: State = State.INFORMATIVE,
    val duration: Duration = Duration.SHORT,
) {
    enum class State { ERROR, POSITIVE, WARNING, INFORMATIVE }

    enum class Duration { SHORT, LONG, INDEFINITE }
}
