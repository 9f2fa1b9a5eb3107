/*
 * Wraps a single nullable option id, which is null unless one is given.
 */
package com.renretix.cart.service.repository.models

data class Options(
        var id :Int? = null
)
