/*
 * Lists four request states; the enum is internal to this module.
 */
package com.renretix.paymentmethods.fintech.infrastructure.services

internal enum class RequestState {
        Loading,
        Loaded,
        Error,
        LastPage
}
