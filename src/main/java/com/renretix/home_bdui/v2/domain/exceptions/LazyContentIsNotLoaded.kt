/*
 * Unchecked exception whose message reports lazy components as unloaded with null children.
 */
package com.renretix.home_bdui.v2.domain.exceptions

class LazyContentIsNotLoaded : RuntimeException("Lazy components not loaded, children are null")
