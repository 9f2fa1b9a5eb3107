/*
 * Groups the events a component publishes and those it subscribes to.
 */
package com.renretix.orderstatus.bdui.component.dto

data class Events(
    val publish: List<Publish>,
    val subscribe: List<Subscribe>
)
