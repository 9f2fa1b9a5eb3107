package com.renretix.servicecore.internal.utils

import java.io.IOException

/** A request that was not sent because the device has no network (see NetworkStateInterceptor). */
class NoNetworkException(url: String) : IOException("No network connection for $url")
