/*
 * Holds one shop's nullable details; delivers picks its section in StampsUiCreator.
 */
package com.renretix.stamps.businesslogic.entities

data class Stamp(
        val shopId: Long?,
        val businessType: String?,
        val delivers: Boolean?,
        val logo: String?,
        val name: String?,
        val stamps: WrappedStamp?
)
