/*
 * Open holder for a component's settings, whose column stays null unless set.
 */
package com.renretix.core.backendframework.entities.domain

open class Config {
    var column: Int? = null
}
