package com.renretix.commons.dispatchers

import javax.inject.Inject

/** The standard dispatchers, as the [CoroutineDispatcherProvider] that Hilt hands to view models. */
class DefaultCoroutineDispatcherProvider @Inject constructor() : CoroutineDispatcherProvider()
