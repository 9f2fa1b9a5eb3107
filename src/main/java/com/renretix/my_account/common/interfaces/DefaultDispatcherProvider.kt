/*
 * Inherits every standard dispatcher from DispatcherProvider and overrides none of them.
 */
package com.renretix.my_account.common.interfaces

internal class DefaultDispatcherProvider : DispatcherProvider
