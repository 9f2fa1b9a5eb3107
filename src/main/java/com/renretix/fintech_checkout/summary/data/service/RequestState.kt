/*
 * Labels the stage a request is in, using four constants.
 */
package com.renretix.fintech_checkout.summary.data.service

enum class RequestState {
    Loading, Loaded, Error, LastPage
}
