package com.renretix.commons.util.functions

/** The dispatcher a task runs on; see [resolveDispatcher]. */
enum class DispatcherType {
    MAIN,
    IO,
    DEFAULT,
    UNCONFINED,
}
