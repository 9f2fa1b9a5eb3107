/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.renretix.groceries_product_detail.businesslogic.handlers

class GroceriesProductDetailDeeplinkModule
