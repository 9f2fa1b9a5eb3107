package com.renretix.di.exception

/**
 * Both message and cause can be null; they are exposed as overrides instead of being passed to the
 * RuntimeException constructor.
 */
class PeyaInitializationException(override val message: String?, override val cause: Throwable?) : RuntimeException()
