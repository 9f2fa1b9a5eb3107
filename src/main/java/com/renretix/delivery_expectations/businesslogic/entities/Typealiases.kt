/*
 * Declares a module-internal callback type that receives a nullable Throwable and returns nothing.
 */
package com.renretix.delivery_expectations.businesslogic.entities

internal typealias CompletionHandler = (Throwable?) -> Unit
