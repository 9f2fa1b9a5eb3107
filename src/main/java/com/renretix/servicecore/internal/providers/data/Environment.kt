package com.renretix.servicecore.internal.providers.data

/** The backend stage the web pages are loaded from: staging for demo builds, else production. */
enum class Environment {
    STG,
    PROD,
}
