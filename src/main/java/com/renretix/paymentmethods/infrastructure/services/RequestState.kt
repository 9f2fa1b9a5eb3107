/*
 * Four request states, public so other modules can use them.
 */
package com.renretix.paymentmethods.infrastructure.services

enum class RequestState {
        Loading,
        Loaded,
        Error,
        LastPage
}
