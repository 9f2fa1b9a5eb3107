/*
 * Backs the payment chooser screen. It runs the two-step WebPay OneClick flow through the wrapper
 * and exposes each result as LiveData. It also lists the selected shop's online payment methods
 * and forwards a chooser tracking call. The token and user name saved by the init step are inputs
 * to the finish step, so initWebPayOneClickProcess must complete before
 * finishWebPayOneClickProcess is called.
 */
package com.renretix.paymentui.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebpayData
import com.renretix.models.payments.repositories.WebPayOneClickWrapper
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.paymentui.businesslogic.tracking.PaymentChooserTracking
import kotlinx.coroutines.launch

class PaymentChooserViewModel(
    private val shop: ShopDataRepository,
    private val webPayOneClickWrapper: WebPayOneClickWrapper,
    private val userDataRepository: UserDataRepository,
    private val paymentChooserTracking: PaymentChooserTracking
) : BaseViewModel() {
    /**
     * Set only by initWebPayOneClickProcess. It stays null until that call finishes, or when the
     * wrapper returns no data.
     */
    private var token: String? = null
    private var userName: String? = null

    private val _webPayData = MutableLiveData<WebpayData>()
    val webPayData: LiveData<WebpayData> get() = _webPayData

    private val _finishOneClick = MutableLiveData<String>()
    val finishOneClick: LiveData<String> get() = _finishOneClick

    fun initWebPayOneClickProcess() {
        viewModelScope.launch {
            val id = userDataRepository.getUserId()
            val webpayData = webPayOneClickWrapper.initWebPayOneClick(id)
            userName = webpayData?.userName
            token = webpayData?.token
            // postValue hands the result, which may be null, to observers on the main thread.
            _webPayData.postValue(webpayData)
        }
    }

    fun finishWebPayOneClickProcess() {
        viewModelScope.launch {
            val string = webPayOneClickWrapper.finishWebPayOneClick(token, userName, userDataRepository.getUserId())
            _finishOneClick.postValue(string)
        }
    }

    fun getPaymentMethods(): List<PaymentMethod> {
        // Returns an empty list when no shop is selected or the shop has no payment methods.
        return shop.getSelectedShop()?.paymentMethods?.filter { it.isOnline } ?: emptyList()
    }

    fun sendPaymentChooserTracking(selectedPaymentMethod: PaymentMethod) {
        val paymentMethods: List<PaymentMethod> = getPaymentMethods()
        val endpoint: String = shop.getSelectedShop()?.businessTypeId ?: ""
        // With no selected shop, the null id becomes the string "null".
        val shopId = shop.getSelectedShop()?.id.toString()
        paymentChooserTracking.sendTrackCardChooser(
            shopPaymentMethods = paymentMethods,
            selectedPaymentMethod = selectedPaymentMethod,
            businessTypeId = endpoint,
            shopId = shopId
        )
    }
}
