/*
 * Sends an intent into the manager's newPush flow from a suspending context.
 */
package com.renretix.orderstatus.businesslogic.handlers.pushnotification

import android.content.Intent

internal suspend fun emitPush(manager: ActivePushManagerImpl, intent: Intent) { manager.newPush.emit(intent) }
