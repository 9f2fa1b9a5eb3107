/*
 * Shows one coupon, whose code arrives in the launching intent under COUPON_INFO, and turns the
 * user's taps into navigation. onCreate inflates the binding, subscribes to the view model's
 * LiveData streams and then asks it to load the coupon. Results come back on several streams:
 * couponDetailsUIModel fills the screen through bindDetails, timerUIModel paints the expiry line,
 * state strings raise a toast or tooltip, and action carries a CallToAction that handleNavigation
 * routes. All three tap targets send the same postCouponAction, so the view model alone picks the
 * destination, and finish stops its timer before the screen closes.
 */
package com.renretix.vouchers.delivery.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.models.models.shopping.CurrentState
import com.renretix.vouchers.delivery.fake.channel.FakeChannelActivity
import com.renretix.vouchers.delivery.multivertical.VerticalSelectorFragment
import com.renretix.vouchers.delivery.utils.CouponMapper
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.domain.model.v2.CallToAction
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.vouchers.databinding.CouponDetailsBinding
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.component.KoinComponent
import com.renretix.di.context.PeyaGlobalContext
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.inject
import com.renretix.vouchers.domain.model.TimerUIModel

class CouponDetailsActivity : BaseMVVMActivity(), KoinComponent {

    /**
     * Resolved through Koin's viewModel delegate, so the same instance survives configuration
     * changes for this activity.
     */
    private val viewModel : CouponsDetailsViewModel by viewModel()
    /**
     * Assigned at the top of onCreate, before any observer or listener can reach it; reading it
     * earlier throws.
     */
    private lateinit var binding: CouponDetailsBinding

    /**
     * NONE mode resolves on first read without locking, which holds because these fields are only
     * read from observer callbacks on the main thread.
     */
    private val courierFlows: CourierFlows by inject(mode = LazyThreadSafetyMode.NONE)
    private val voucherFlows: VoucherFlows by inject(mode = LazyThreadSafetyMode.NONE)
    private val currentState: CurrentState by inject(mode = LazyThreadSafetyMode.NONE)
    private val deeplinkRouter: DeeplinkRouter by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Makes every inject delegate in this class resolve from the global context's Koin container.
     */
    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers use the activity as owner, so they fire only while it is started and are
        // dropped when it is destroyed.
        viewModel.state.observe(this, ::handleEvent)
        viewModel.action.observe(this, ::handleNavigation)
        viewModel.loadingVisibility.observe(
            this,
            { configureLoading(it) },
        )
        // A missing bundle or extra gives null, which orEmpty turns into an empty string so
        // loadCouponData always gets a non-null argument.
        val code: String? = intent.extras?.getString(COUPON_INFO)
        viewModel.loadCouponData(code.orEmpty())
        viewModel.couponDetailsUIModel.observe(this, ::bindDetails)
        viewModel.timerUIModel.observe(this,{itExpiratio -> showStatus(itExpiratio)})

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.buttonUseCoupon.setOnClickListener {
            viewModel.postCouponAction()
        }
        binding.layoutAppDelivery.setOnClickListener {
            viewModel.postCouponAction()
        }
        binding.buttonMoreInfo.setOnClickListener {
            viewModel.postCouponAction()
        }
    }

    /**
     * The colour field is a resource id, resolved here to a colour value shared by the text and
     * the icon.
     */
    private fun showStatus(timerUiModel: TimerUIModel) {
        val color = ContextCompat.getColor(this, timerUiModel.color)

        binding.textViewExpiryDate.text = timerUiModel.displayText
        binding.textViewExpiryDate.setTextColor(color)
        binding.textViewExpiryDate.setCompoundDrawablesWithIntrinsicBounds(timerUiModel.icon, 0, 0, 0)
        // Index 0 is the left drawable set on the line above, so the icon is tinted to match the
        // text.
        binding.textViewExpiryDate.compoundDrawables[0].setTint(color)
    }

    private fun configureLoading(visibility: Int?) {}

    private fun bindDetails(couponDetailsUIModel: CouponDetailsUIModel) {
        CouponMapper.setTextOrHide(binding.textViewVerticalTitle, couponDetailsUIModel.headerData.verticalTitle)
        CouponMapper.setTextOrHide(binding.textBenefit, couponDetailsUIModel.headerData.benefit)
        // Relies on setTextOrHide having set the benefit view to GONE; with no benefit line the
        // title grows to BIG_TEXT_SIZE, which TextView reads as 40sp.
        if (binding.textBenefit.visibility == View.GONE) {
            binding.textViewTitle.textSize = BIG_TEXT_SIZE
        }
        binding.textViewTitle.text = couponDetailsUIModel.headerData.title

        val couponShareInfo = couponDetailsUIModel.sharingData
        // The share button and its description appear only when sharingData is present;
        // trackCouponShare runs on every emission of the details model, not once per screen.
        couponShareInfo?.let {
            viewModel.trackCouponShare()
            binding.buttonShare.setVisible()
            binding.buttonShare.setOnClickListener {
                viewModel.shareCoupon(this)
            }
            CouponMapper.setTextOrHide(binding.textViewShareVoucher, it.shareDescription)
        }
        binding.textViewOnlinePayment.setVisible(couponDetailsUIModel.isOnlinePayment)
        binding.layoutAppDelivery.setVisible(couponDetailsUIModel.isOwnDelivery)
        CouponMapper.setTextOrHide(binding.textViewAppliesFor, couponDetailsUIModel.appliesTo)
        CouponMapper.setTextOrHide(binding.textViewPercentage, couponDetailsUIModel.maxDiscountText)
        CouponMapper.setTextOrHide(binding.textViewMOV, couponDetailsUIModel.movText)
        val cities = couponDetailsUIModel.cities
        // A null or empty list leaves both city views at their layout defaults.
        if (!cities.isNullOrEmpty()) {
            binding.textViewCities.setVisible()
            binding.containerCities.setVisible()

            val citiesName = UiUtils.formatCityNames(cities)
            // An empty formatted result falls back to a generic "some cities" text and reveals the
            // more-info button, which also calls postCouponAction.
            if (citiesName.isEmpty()) {
                binding.buttonMoreInfo.setVisible()
                binding.textViewCities.text = getText(R.string.str_some_cities)
            } else {
                // str_cities is expected to carry markup, which fromHtml renders after the names
                // are substituted in.
                binding.textViewCities.text =
                    Html.fromHtml(getString(R.string.str_cities, citiesName))
            }
        }
        binding.textViewCigarettesWarning.setVisible(couponDetailsUIModel.cigarettesRestrictionEnabled)
        val termsAndConditions = couponDetailsUIModel.termsAndConditions
        if (termsAndConditions != null)
        {
            // The cast requires the button's parent to be a RelativeLayout; dropping the bottom
            // rule frees room for the terms link, and requestLayout makes the change take effect.
            val layoutParams = binding.buttonUseCoupon.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.buttonUseCoupon.requestLayout()
            binding.txtCouponTermsAndConditions.visibility = View.VISIBLE

            binding.txtCouponTermsAndConditions.setOnClickListener {
                // Built at tap time from the captured terms; a null instance means the safe call
                // skips showing anything.
                val limitRestaurantsDialog =
                    TermsAndConditionsDialog.newInstance(termsAndConditions)
                limitRestaurantsDialog?.show(
                    this.supportFragmentManager,
                    FragmentConstants.TERMS_AND_CONDITIONS_TAG,
                )
            }
        }
        // Loading is hidden only after every view has been bound.
        viewModel.loadingVisibility.postValue(View.GONE)
    }

    /**
     * Only the two exact strings below trigger anything; any other event is ignored.
     */
    private fun handleEvent(event: String) {
        when {
            event.equals("SHOW_NETWORK_ERROR") -> {
                PeyaToast.show(
                    binding.root,
                    getString(R.string.str_error_coupon_general_error),
                    PeyaToast.ToastType.TYPE_NEGATIVE,
                    PeyaToast.Duration.LENGTH_LONG,
                )
            }

            event.equals("SHOW_SHARE_TOOLTIP") -> {
                val tooltip = Tooltip(this).also {
                    it.anchorTo(binding.tooltipReference, Tooltip.Position.BOTTOM)
                    it.setText(R.string.tooltip_share_vouchers)
                    it.setAnimation(Tooltip.Animation.SLIDE_UP)
                    it.enableTipPadding()
                    it.setShowCloseButton(false)
                    it.setLeftPadding(R.dimen.dimen_150dp)
                    it.setTopPaddingDefault()
                }
                tooltip.show()
            }
        }
    }

    /**
     * Unknown type strings fall through the when and do nothing.
     */
    private fun handleNavigation(couponAction: CallToAction) {
        when (couponAction.type) {
            "MULTIPLE" -> {
                val fragment = VerticalSelectorFragment.getIntent(couponAction.selectorData)
                fragment.show(supportFragmentManager, "VerticalSelectorFragment")
            }

            "SIMPLE" -> {
                deeplinkRouter.resolveDeeplink(this, couponAction.deeplink, true)
            }

            "GO_TO_CHANNEL" -> {
                voucherFlows.gotoShopList(this)
            }

            "GO_TO_FAKE_CHANNEL" -> {
                val extras = Intent(this, FakeChannelActivity::class.java)
                // The model travels as an intent extra, so its type must be one putExtra accepts,
                // such as Parcelable or Serializable.
                extras.putExtra("FAKE_CHANNEL_INFO", couponAction.fakeChannelUIModel)
                startActivity(extras)
            }

            "GO_TO_COURIER" -> {
                // The courier rollout flag is read from the shared CurrentState at the moment of
                // the tap.
                courierFlows.goToCourierWebForm(this, currentState.isFwfCourierRollout)
            }

            "OUT_OF_RANGE_ERROR" -> WrongCityDialog().show(
                supportFragmentManager,
                "WRONG_CITY_DIALOG",
            )
        }
    }

    override fun finish() {
        // Cancelled before super.finish so the timer stops posting updates to a closing screen.
        viewModel.cancelTimer()
        super.finish()
        // Called after finish so the slide-out animation replaces the default exit transition.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
    }

    companion object {

        /**
         * Intent extra key under which the caller passes the coupon code read in onCreate.
         */
        const val COUPON_INFO = "COUPON_INFO"
        const val ALL_VERTICALS = 0
        const val ONE_VERTICAL = 1
        private const val BIG_TEXT_SIZE = 40.0f
    }
}
