package com.renretix.servicecore.internal.utils

/** A service interface without the annotation that gives its base URL. */
internal class UrlException(customMessage: String) : Exception("you forgot to add the ServiceInfo annotation ($customMessage)")
