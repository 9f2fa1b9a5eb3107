package com.renretix.wallet

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.WalletWidgetInteractor
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHCreator
import com.renretix.wallet.delivery.checkout.PaymentMethodWidget
import com.renretix.wallet.domain.tracking.WalletTracking
import com.renretix.wallet.infrastructure.toAmountFormatted
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet row of the payment methods list (PaymentMethodWidget, as the list's PaymentMethodVHCreator builds it
 * through the app's Koin graph): the balance the order would use in its title, the switch following whether the
 * order uses the wallet, a tap on it setting that on the checkout's payment state and the wallet's tracking, and the
 * checkout's WalletWidgetInteractor reaching the row the list shows. Runs on the app's own application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WalletPaymentMethodWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS"; currency = "$" })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theWalletRowShowsTheBalanceToUseAndItsSwitchSetsWhetherTheOrderUsesTheWallet() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop =
            Shop().apply { id = 5L; businessType = BusinessType.RESTAURANT }
        val state = PeyaKoinJavaComponent.get(PaymentState::class.java).apply {
            selectedPaymentMethod = PaymentMethod()
            paymentWalletData.walletBalanceToUse = 120.5
            paymentWalletData.useWalletBalance = true
        }
        val list = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        }.setup().get()

        val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder = PaymentMethodVHCreator().createWalletHeaderWidget(FrameLayout(list))
        val row = holder.itemView as PaymentMethodWidget
        val switch = row.findViewById<SwitchCompat>(R.id.pmSwitch)
        val currency = PeyaKoinJavaComponent.get(LocationDataRepository::class.java).getCurrency()
        assertEquals(app.getString(R.string.payment_method_title, 120.5.toAmountFormatted(currency)), row.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(switch.isChecked)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.payment_method_widget_separator).visibility)

        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.paymentWalletData.useWalletBalance)
        assertFalse(PeyaKoinJavaComponent.get(WalletTracking::class.java).useWalletBalance)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.payment_method_widget_separator).visibility)

        PeyaKoinJavaComponent.get(WalletWidgetInteractor::class.java).setSwitchCheck(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(switch.isChecked)
        assertTrue(state.paymentWalletData.useWalletBalance)
    }
}
