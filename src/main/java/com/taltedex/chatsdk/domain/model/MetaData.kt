package com.taltedex.chatsdk.domain.model

/**
 * Extra data the server may attach to a message; kept as the plain key/value pairs it sends.
 */
data class MetaData(val values: Map<String, String> = emptyMap())
