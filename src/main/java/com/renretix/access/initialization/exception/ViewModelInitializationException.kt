package com.renretix.access.initialization.exception

/** A failure of the splash view model's initialization, reported with its cause. */
class ViewModelInitializationException(message: String, cause: Throwable) : Exception(message, cause)
