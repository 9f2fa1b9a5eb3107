/*
 * Pairs a menu id with a shop id, and both default to zero.
 */
package com.renretix.detail.entities.vo

class SecondLayerVo(val menuId: Long = 0L,
                    val shopId: Long = 0L)
