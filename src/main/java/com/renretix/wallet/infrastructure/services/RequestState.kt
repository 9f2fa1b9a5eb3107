/*
 * Enumerates four request states, including LastPage for paged loading.
 */
package com.renretix.wallet.infrastructure.services

enum class RequestState {
    Loading,
    Loaded,
    Error,
    LastPage,
}
