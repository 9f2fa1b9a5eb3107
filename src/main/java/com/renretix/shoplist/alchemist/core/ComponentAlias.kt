/*
 * Names a function type that makes a Builder from a component id string.
 */
package com.renretix.shoplist.alchemist.core

typealias NetworkComponentBuilderFactory = (id: String) -> Builder
