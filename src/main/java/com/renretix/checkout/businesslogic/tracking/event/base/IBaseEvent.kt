/*
 * Minimal contract for a tracking event that can be sent.
 */
package com.renretix.checkout.businesslogic.tracking.event.base

interface IBaseEvent<out T> {
    fun send()
}
