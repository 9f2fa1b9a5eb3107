/*
 * Declares ProductDetailDeeplinkModule, a public class with no body or members.
 */
package com.renretix.vertical_search.deeplinks

class ProductDetailDeeplinkModule
