/*
 * Holds two reassignable flags, asap and preorder, both false by default.
 */
package com.renretix.detail.entities.domain

data class DemandRulesDomain(
    var asap: Boolean = false,
    var preorder: Boolean = false
)
