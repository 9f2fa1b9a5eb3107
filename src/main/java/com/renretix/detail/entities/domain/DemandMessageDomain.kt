/*
 * Holds a reassignable title and description, each defaulting to String.empty().
 */
package com.renretix.detail.entities.domain

import com.renretix.models.extensions.empty

data class DemandMessageDomain(
    var title: String = String.empty(),
    var description: String = String.empty()
)
