package com.renretix.notifications.appboy.message

import android.content.Context
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.renretix.notifications.appboy.configuration.InAppConfiguration
import javax.inject.Inject

/**
 * The app's listener for the marketing SDK's in-app messages (AppboyInitializer registers it with
 * the SDK's manager). The SDK's listener calls are not part of the stand-in that the build uses, so
 * it holds the tracking, screen and delay settings those calls read.
 */
class InAppMessageManagerListenerImpl @Inject internal constructor(
    private val inAppMessageTrackingHandler: InAppMessageTrackingHandler,
    private val screenResolution: ScreenResolution,
    private val inAppConfiguration: InAppConfiguration,
    private val appboyInAppMessageManager: AppboyInAppMessageManager,
    private val context: Context
) : IInAppMessageManagerListener
