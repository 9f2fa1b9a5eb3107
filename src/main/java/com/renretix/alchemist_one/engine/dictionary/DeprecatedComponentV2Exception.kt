/*
 * Throwable whose message names a component type deprecated in V2.
 */
package com.renretix.alchemist_one.engine.dictionary

class DeprecatedComponentV2Exception(private val componentType: String) :
    Throwable("Alchemist One type deprecated V2 $componentType")
