/*
 * Shows the rider card for one order and turns the view model's LiveData outputs into UI actions:
 * it toggles icons, opens the chat module, goes to the order map or the QR flow, and stores shop,
 * business type, token and customer id for later use. onViewCreated registers every observer and
 * the chat widget listener, then asks for order status and chat info. enableChatIcon, called
 * through the ChatWidgetEventListener interface, repeats that request only when serviceCalled is
 * false. Lifecycle callbacks decide when the chat is disconnected. A performance trace starts when
 * the layout id is requested and stops at the first failed or successful connection state.
 */
package com.renretix.chat.view.ridercard.view

import android.content.Context
import android.os.Bundle
import android.view.View


import com.taltedex.contract.model.DeliveryInfo
import com.taltedex.contract.model.UserInfo
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.extensions.setVisible
import com.renretix.chat.R
import com.renretix.chat.businesslogic.handlers.ChatConfigurations
import com.renretix.chat.businesslogic.viewmodels.ridercard.RiderCardViewModel
import com.renretix.chat.commons.ChatProvider
import com.renretix.chat.commons.ChatWidgetEventListener
import com.renretix.chat.data.manager.ChatDHInitializer
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.databinding.RiderCardBinding
import com.renretix.chat.di.ChatDI
import com.renretix.chat.kotlinextensions.observe
import com.renretix.chat.view.dialogs.ChatDisableDialog
import com.renretix.chat.view.dialogs.QrDialog
import com.renretix.commons.flows.NpoFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.inject
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.notifications.utils.PushNotificationUtils
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiderCardFragment : BindingFragment<RiderCardBinding>(), ChatWidgetEventListener {

	private val riderCardViewModel by viewModel<RiderCardViewModel>()

	private val chatProvider by inject<ChatProvider>()
	private val navigationCommandI by inject<NavigationCommandI>()
	private val chatConfigurations by inject<ChatConfigurations>()
	private val pushNotificationUtils by inject<PushNotificationUtils>()
	private val appProperties by inject<AppProperties>()
	private val locationDataRepository by inject<LocationDataRepository>()
	private val npoFlows by inject<NpoFlows>()
	private val reportHandler: ReportHandlerInterface by inject()

	private var orderId: Long = 0
	private var enableMapIcon = false
	private var showQrPayIcon = false
	private var showMapIconInChat = true
	private var isShowingChatView = false
	/**
	 * True only between the requests made in onViewCreated and the next enableChatIcon or onPause.
	 * This lets the first enableChatIcon skip a second identical request, while a callback after a
	 * pause fetches again.
	 */
	private var serviceCalled = false
	/**
	 * While this is true, onDestroyView disconnects the chat.
	 */
	private var disconnect = true
	private var chatDHInitializer: ChatDHInitializer? = null
	private var shopId: Long = 0
	private var businessType: String = String.empty()
	/**
	 * Sent to getOrderStatus as 1 or 0. onViewCreated runs before onResume, so its first request
	 * uses the default 1 or the value from an earlier resume.
	 */
	private var isPushEnable = 1
	private var chatConnectionTrace: PeyaTrace? = null

	override fun getResourceId(): Int {
		// The trace runs until the chat connection state is reported
		chatConnectionTrace = PeyaPerformance.newTrace("PYChatInit")
		chatConnectionTrace?.start()

		return R.layout.fragment_rider_card
	}

	override fun onDestroyView() {
		super.onDestroyView()
		if (disconnect) disconnectChat()
	}

	override fun onPause() {
		super.onPause()
		serviceCalled = false
		// The connection is kept only when this fragment opened the chat and the chat module
		// reports it open. Any other pause disconnects.
		if (!isShowingChatView || !ChatDI.gccChatModule.isChatOpen()) disconnectChat()
	}

	override fun onResume() {
		super.onResume()
		// Cleared on every resume, so returning from the chat screen means the next pause
		// disconnects again.
		this.isShowingChatView = false
		context?.let {
			isPushEnable = if (pushNotificationUtils.isPushNotificationEnable(it)) 1 else 0
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observers are registered before the requests below, so their results have somewhere to
		// go.
		observe(riderCardViewModel.startChat, ::onStartChat)
		observe(riderCardViewModel.showMap, ::onShowMap)
		observe(riderCardViewModel.showChatIcon, ::onShowChatIcon)
		observe(riderCardViewModel.showChatModal, ::onShowChatModal)
		observe(riderCardViewModel.businessType, ::onChangeBusinessType)
		observe(riderCardViewModel.shopId, ::onChangeShopId)
		observe(riderCardViewModel.startChatInit, ::onUpdateChatInit)
		observe(riderCardViewModel.customerId, ::onUpdateCustomerId)
		observe(riderCardViewModel.channelToken, ::onUpdateChannelToken)
		observe(riderCardViewModel.showQrScanner, ::onShowQrScanner)
		observe(riderCardViewModel.state, ::onChangeConnectionState)

		// The listener is registered here, so enableChatIcon can arrive at any time after this
		// point.
		chatProvider.setChatWidgetEventListener(this)
		binding.viewModel = riderCardViewModel
		riderCardViewModel.isChatEnable()
		orderId = chatProvider.orderId
		showMapIconInChat = chatProvider.isMapIconShown
		enableMapIcon = chatProvider.isMapEnable
		showQrPayIcon = chatProvider.isQrPayIconShown
		binding.contentActionMap.setVisible(showMapIconInChat)
		binding.contentQrPay.setVisible(showQrPayIcon)
		riderCardViewModel.getOrderStatus(orderId, enableMapIcon, isPushEnable)
		riderCardViewModel.getChatInfo(orderId)
		// Set after the requests so the next enableChatIcon does not repeat them.
		serviceCalled = true
	}

	private fun disconnectChat() {
		riderCardViewModel.disconnectDHChat()
	}

	private fun onChangeBusinessType(businessType: String) {
		this.businessType = businessType
	}

	/**
	 * Only the fail and success states end the trace. Other states leave it running.
	 */
	private fun onChangeConnectionState(state: RiderCardViewModel.State) {
		when (state) {
			RiderCardViewModel.State.CONNECTION_FAIL -> stopTrace(CONNECTION_FAIL)
			RiderCardViewModel.State.SUCCESSFUL_CONNECT -> stopTrace(CONNECTION_SUCCESSFUL)
			else -> Unit
		}
	}

	private fun onChangeShopId(shopId: Long) {
		this.shopId = shopId
	}

	private fun onShowChatIcon(showChatIcon: Boolean) {
		binding.contentChat.setVisible(showChatIcon)
	}

	private fun onShowChatModal(showChatModal: Boolean) {
		if (showChatModal) {
			val dialog: BaseDialogFragment = ChatDisableDialog.newInstance()
			dialog.show(childFragmentManager, ChatDisableDialog::class.simpleName)
		}
	}

	/**
	 * Uses the last shopId and businessType observed, which are still 0 and empty if those values
	 * have not arrived yet.
	 */
	private fun onShowMap(orderId: Long) {
		navigationCommandI.gotoOrderStatusMap(activity, orderId, shopId, businessType)
	}

	/**
	 * When enabled, the scanner flow opens with the "order_status" source and this order id.
	 * Otherwise QrDialog is shown.
	 */
	private fun onShowQrScanner(isEnabled: Boolean) {
		if (isEnabled) {
			npoFlows.goToQrScanner(requireActivity(), "order_status", orderId)
		} else {
			QrDialog.newInstance().show(childFragmentManager, "")
		}
	}

	/**
	 * If the fragment has no context, nothing opens and isShowingChatView stays false, so onPause
	 * will disconnect.
	 */
	private fun onStartChat(bundleInfo: BundleCardInfo) {
		context?.let {
			this.isShowingChatView = true
			openDHChat(bundleInfo, it)
		}
	}

	private fun onUpdateChannelToken(token: String) {
		chatConfigurations.token = token
	}

	/**
	 * Each true emission builds a new initializer and replaces the reference to the previous one.
	 */
	private fun onUpdateChatInit(startChatInit: Boolean) {
		if (startChatInit) {
			chatDHInitializer = ChatDHInitializer(requireContext(), appProperties, locationDataRepository, reportHandler)
			chatDHInitializer?.init()
		}
	}

	private fun onUpdateCustomerId(customerId: String) {
		chatConfigurations.customerId = customerId
	}

	/**
	 * Example: right after onViewCreated, serviceCalled is true, so only the visibility is updated
	 * and the flag is cleared. A later callback with the flag false requests status and chat info
	 * again first.
	 */
	override fun enableChatIcon(isEnabled: Boolean) {
		if (!serviceCalled) {
			riderCardViewModel.getOrderStatus(orderId, enableMapIcon, isPushEnable)
			riderCardViewModel.getChatInfo(orderId)
		}
		// The icon shows only if the caller enables it and the view model also allows it.
		riderCardViewModel.handleChatIconVisibility(isEnabled && riderCardViewModel.isEnabledChatIcon())
		serviceCalled = false
	}

	private fun openDHChat(
		bundleInfo: BundleCardInfo,
		context: Context
	) {

		// Only the order id and rider name are filled in DeliveryInfo. The user id, token and
		// channel id come from the bundle sent by startChat.
		ChatDI.gccChatModule.startChat(
			context,
			userInfo = UserInfo(
				bundleInfo.userChatInfo.userDomain.id,
				bundleInfo.userChatInfo.token
			),
			deliveryInfo = DeliveryInfo(
				bundleInfo.orderId,
				null,
				null,
				null,
				null,
				bundleInfo.riderName,
				null
			),
			channel = bundleInfo.channelInfo.channelId,
			itemName = null
		)
	}

	/**
	 * The trace is set to null after stopping, so later state changes cannot tag or stop it a
	 * second time.
	 */
	private fun stopTrace(description: String) {
		chatConnectionTrace?.putAttribute(CONNECTION_STATE, description)
		chatConnectionTrace?.stop()
		chatConnectionTrace = null
	}

	companion object {
		/**
		 * The same name is passed to PeyaPerformance.newTrace in getResourceId.
		 */
		private const val CHAT_TRACE = "PYChatInit"
		private const val CONNECTION_STATE = "connection_state"
		private const val CONNECTION_FAIL = "fail_connect"
		private const val CONNECTION_SUCCESSFUL = "successful_connect"
	}
}
