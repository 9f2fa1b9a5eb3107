/*
 * A concrete provider that keeps every default dispatcher from DispatcherProvider unchanged.
 */
package com.renretix.useraccount.common.interfaces

class DefaultDispatcherProvider : DispatcherProvider
