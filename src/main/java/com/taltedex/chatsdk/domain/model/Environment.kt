package com.taltedex.chatsdk.domain.model

/**
 * Backend environment; [backendName] is the part of the chat host names that tells them apart.
 */
enum class Environment(val backendName: String) {
    STAGING("stg"),
    PRODUCTION("prd")
}
