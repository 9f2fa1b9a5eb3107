/*
 * An empty class with no members.
 */
package com.renretix.servicecore.internal.utils

class HeadersAppInfo
