/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.renretix.productlist.navigation

class ProductListDeepLinkModule {}
