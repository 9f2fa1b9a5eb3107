/*
 * Section record whose id, name and age-check flag can all be reassigned after creation.
 */
package com.renretix.detail.entities.domain

data class SimpleSection(var id: Long,
                         var name: String,
                         var requiereAgeCheck: Boolean = false)
