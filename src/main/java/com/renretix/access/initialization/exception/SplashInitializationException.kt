package com.renretix.access.initialization.exception

/** The splash screen got an initialization result it has no screen for. */
class SplashInitializationException(message: String) : Exception(message)
