/*
 * A runtime exception that keeps a category and detail; only the detail becomes its message.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain

class ConnectionException(
    private val category: String, 
    private val detail: String
) : RuntimeException(detail)
