/*
 * An open subtype of NetworkComponent that adds no members.
 */
package com.renretix.alchemist.core.model

open class AlchemistComponent : NetworkComponent()
