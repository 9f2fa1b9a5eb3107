package com.renretix.shoplist.alchemist.core.model

/**
 * Top level container of a [AlchemistComponent]
 * Has all attributes sent by network
 * */
open class AlchemistComponent : NetworkComponent()
