/*
 * Groups an optional ActionField with its Product list, empty by default.
 */
package com.renretix.courier.services.dtos

class Purchase constructor(val actionField: ActionField? = null,
                           val products: List<Product> = ArrayList())
