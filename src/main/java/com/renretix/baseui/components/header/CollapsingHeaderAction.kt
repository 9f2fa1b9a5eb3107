/*
 * Marker interface that adds no members to HeaderAction, so implementers only handle
 * onNavigationClick.
 */
package com.renretix.baseui.components.header

import com.renretix.baseui.components.header.action.HeaderAction

interface CollapsingHeaderAction : HeaderAction
