/*
 * Contract for a store whose cached contents can be cleared.
 */
package com.renretix.servicecore.internal.core

interface Repository {
    fun clear()
}
