/*
 * Names the string type used as a component's type key.
 */
package com.renretix.core.backendframework

internal typealias ComponentType = String
