package com.renretix.chat.deeplinks

import android.app.Activity
import android.app.Application
import com.taltedex.customerchat.CustomerChatModule
import com.renretix.chat.R
import com.renretix.chat.businesslogic.usecases.GetCountryCodeUseCase
import com.renretix.chat.commons.Constants
import com.renretix.chat.data.manager.ChatController
import com.renretix.chat.data.manager.ChatControllerImpl
import com.renretix.chat.data.manager.CountryCodeHolder
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.utils.ChatUtils
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

class ChatDeeplinkHandler(
    chatController: ChatControllerImpl,
    getCountryCode: GetCountryCodeUseCase,
    private val chatApplication: Application
): BaseDeeplinkHandler(false) {

    private val chatController: ChatController = chatController
    private val getCountryCodeUseCase: GetCountryCodeUseCase = getCountryCode

    /**
     * Handles the opening of the chat.
     * @param activity The activity where the deep link is being captured from.
     * @param navigate A lambda function used to navigate to other screens.
     */
    override fun gotoActivity(activity: Activity, navigate: (() -> Unit)?) {
        // A missing or non-numeric orderId becomes 0, which keeps the chat from opening.
        val orderId = queryParams["orderId"]?.toLongOrNull() ?: 0L
        // Only the value HelpCenter changes how the country is resolved.
        val chatOrigin = queryParams["chatOrigin"] ?: ""
        val country = queryParams["countryCode"]
        // If this fails, navigate runs when given.
        if (isChatAvailable() && orderId != 0L) {
            // Set first so ChatUtils.module is this module for theming below.
            ChatUtils.module = CustomerChatModule.getInstance(chatApplication)
            val chatModule = ChatUtils.module
            if (chatModule != null) {
                chatModule.themeConfig.value.themeResId = R.style.CustomerChatPeya
            }
            // The chat SDK built here has no controller registry: the chat actions controller that
            // another SDK version registered here has no counterpart.
            val wrapperInfo = WrapperInfo(orderId, null, null, null, false,chatOrigin)
            // HelpCenter fetches the country on IO without waiting, so startActivity may run
            // first; other origins store the countryCode param, possibly null.
            if ( chatOrigin == "HelpCenter") {
                CoroutineLauncher.launch(dispatcherType = DispatcherType.IO) {
                    getCountryCodeUseCase.getCountryCode()
                }
            } else {
                CountryCodeHolder.setCountry(country)
            }
            chatController.showDHChatActivity(activity, wrapperInfo)
        } else if (navigate != null) { navigate.invoke() }
    }

    /** The rider chat of an order is the signed-in user's: without a user there is no chat. */
    private fun isChatAvailable(): Boolean = userIsLogged()

    /**
     * The chat link of an order, opened from [origin] (e.g. a push): Constants' link header with
     * the order id, then the origin parameter.
     */
    fun chatDeeplinkBuilder(orderId: String, origin: String): String =
        Constants.CHAT_DEEPLINK_HEADER + orderId + Constants.ORIGIN_PARAM + origin
}
