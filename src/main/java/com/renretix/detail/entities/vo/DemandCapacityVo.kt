/*
 * Carries a shop id, which defaults to zero when none is passed.
 */
package com.renretix.detail.entities.vo

class DemandCapacityVo(
        val shopId: Long = 0L
)
