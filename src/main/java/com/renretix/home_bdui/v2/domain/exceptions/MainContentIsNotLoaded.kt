/*
 * Unchecked exception whose message reports main components as unloaded with null children.
 */
package com.renretix.home_bdui.v2.domain.exceptions

class MainContentIsNotLoaded : RuntimeException("Main components not loaded, children are null")
