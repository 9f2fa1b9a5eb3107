/*
 * Mutable request fields for a groups query, all optional and null by default.
 */
package com.renretix.home.model

data class GroupsRequestDataModel(
    var point: String? = null,
    var country: Long? = null,
    var link: String? = null,
    var includePaymentMethods: String? = null
)
