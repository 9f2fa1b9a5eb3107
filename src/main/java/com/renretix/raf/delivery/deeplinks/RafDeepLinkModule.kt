/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.renretix.raf.delivery.deeplinks

class RafDeepLinkModule
