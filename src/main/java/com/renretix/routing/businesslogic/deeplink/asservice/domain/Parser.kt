/*
 * Converts any input into an instance of the given class, or null.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain

interface Parser {
    operator fun <M, T> invoke(toBeParsed: M, clazz: Class<T>): T?
}
