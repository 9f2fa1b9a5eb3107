/*
 * An empty class with no members or behaviour.
 */
package com.renretix.cart.service

class CartDeeplinkModule
