/*
 * Holds only an empty class, with no members or behavior.
 */
package com.renretix.checkout.deeplinks

class CheckoutDeeplinkModule
