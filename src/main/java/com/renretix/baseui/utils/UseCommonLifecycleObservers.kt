/*
 * Declares an empty interface that has no members to implement.
 */
package com.renretix.baseui.utils

interface UseCommonLifecycleObservers
