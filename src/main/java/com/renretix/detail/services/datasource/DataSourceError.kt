/*
 * Groups error codes as compile-time constants, here one for an empty shop.
 */
package com.renretix.detail.services.datasource

object DataSourceError {

    const val EMPTY_SHOP_ERROR = 1220
}
