/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package com.renretix.checkout.deeplinks

class OrderConfirmedDeeplinkModule
