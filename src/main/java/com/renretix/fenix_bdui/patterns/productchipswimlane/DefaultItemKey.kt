/*
 * An item key function that ignores its argument and always returns null.
 */
package com.renretix.fenix_bdui.patterns.productchipswimlane

val DefaultItemKey: (Any) -> Any? = { null }
