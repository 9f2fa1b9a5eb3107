/*
 * Names which kind of cart change was performed: add, update or delete.
 */
package com.renretix.productdetail.businesslogic.viewmodel

enum class CartOperation {
    ADD, UPDATE, DELETE
}
