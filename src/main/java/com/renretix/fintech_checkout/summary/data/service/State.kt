/*
 * Two-value outcome flag: a step either succeeded or failed.
 */
package com.renretix.fintech_checkout.summary.data.service

internal enum class State {
    SUCCESS,
    ERROR,
}
