/*
 * Common shape of a parsed error body: a code, cause and message.
 */
package com.renretix.servicecore.internal.core.errors

interface BasicError {
    fun code(): String
    fun cause(): String
    fun message(): String
}
