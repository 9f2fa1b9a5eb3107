/*
 * Open base for component content, carrying an optional title that is null by default.
 */
package com.renretix.core.backendframework.entities.domain

open class Content {
    var title: String? = null
}
