/*
 * Throwable whose message names a component type deprecated in V1.
 */
package com.renretix.alchemist_one.businesslogic.deprecation

class DeprecatedComponentV1Exception(private val componentType: String) :
    Throwable("Alchemist One type deprecated V1 $componentType")
