/*
 * Builds the ordered list of checkout screen rows from cart costs, payment state and checkout
 * state, and answers delivery-time questions for a shop. getCheckoutConfiguration first loads the
 * cart cost description into a field, then appends ticket rows, payment and widget rows, and
 * detail rows, adding each optional row only when its builder returns non-null. The actionable
 * rows of the finished list are cached, and later position lookups read that cache. Delivery-time
 * checks and listings first read the demand capacity flag, then use either the order times data
 * source with the current location or the cart manager's preorder times. Results come back through
 * callbacks, or as a suspend return for checkDeliveryTime, and updateDeliveryTime forwards
 * straight to the cart manager.
 */
package com.renretix.checkout.services.repositories

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.repository.models.CartCostDescription
import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.businesslogic.handlers.TicketRowActions
import com.renretix.checkout.services.dtos.DeliveryTimeRequest
import com.renretix.checkout.utils.ListItemLocationType
import com.renretix.checkout.utils.addBinDiscount
import com.renretix.checkout.utils.addCashBack
import com.renretix.checkout.utils.addContactLessWidget
import com.renretix.checkout.utils.addDeliveryNotesTitle
import com.renretix.checkout.utils.addDeliveryTimeActionable
import com.renretix.checkout.utils.addDeliveryTypeActionable
import com.renretix.checkout.utils.addDonationWidget
import com.renretix.checkout.utils.addDropOffNotesActionable
import com.renretix.checkout.utils.addJokerDiscount
import com.renretix.checkout.utils.addNotes
import com.renretix.checkout.utils.addPaymentMethod
import com.renretix.checkout.utils.addPlusReBrandDiscount
import com.renretix.checkout.utils.addShippingAmount
import com.renretix.checkout.utils.addShippingDetailTitle
import com.renretix.checkout.utils.addShopAddressActionable
import com.renretix.checkout.utils.addStampsDiscount
import com.renretix.checkout.utils.addSubTotal
import com.renretix.checkout.utils.addTaxAmount
import com.renretix.checkout.utils.addTermsAndConditions
import com.renretix.checkout.utils.addTipTotalAmount
import com.renretix.checkout.utils.addTipsWidget
import com.renretix.checkout.utils.addTotal
import com.renretix.checkout.utils.addUserAddressActionable
import com.renretix.checkout.utils.addUserBillingActionable
import com.renretix.checkout.utils.addUserDocumentActionable
import com.renretix.checkout.utils.addUserPhoneActionable
import com.renretix.checkout.utils.addVoucherButton
import com.renretix.checkout.utils.addVoucherDiscount
import com.renretix.checkout.utils.getPositionItemType
import com.renretix.checkout.view.extensions.CheckoutContextWrapper
import com.renretix.checkout.view.uimodels.ActionableItemConfiguration
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.extensions.valueOrDefault
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.orderui.view.customviews.OrderBottomItemConfiguration
import com.renretix.orderui.view.customviews.TicketBottomShadowConfiguration
import com.renretix.orderui.view.uimodels.ItemConfiguration
import com.renretix.servicecore.repositories.VerticalTextRepository
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.inject

/**
 * Holds per-build state in fields, so the actionable items and cost description always reflect the
 * most recent getCheckoutConfiguration call; PeyaKoinComponent is what lets the body use Koin's
 * inject.
 */
internal class CheckoutRepositoryImpl(
    private val cartRepository: CartRepository,
    private val locationDataRepository: LocationDataRepository,
    private val shopDataRepository: ShopDataRepository,
    private val paymentStateRepository: PaymentStateRepository,
    private val checkoutContextWrapper: CheckoutContextWrapper,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val checkoutFwfManager: CheckoutSupportFwfManager,
    private val verticalTextRepository: VerticalTextRepository,
    private val orderTimesDataSource: OrderTimesDataSource,
    private val cartManager: CartManager,
    private val deliveryTimeHelper: DeliveryTimeHelper
) : CheckoutRepository, PeyaKoinComponent {

    /**
     * Set by the cart callback at the start of each checkout build and read by the ticket rows and
     * cashback row; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartCostsDescription: CartCostDescription
    private var fwfCheckoutPickupAddress: Boolean? = null
    /**
     * Empty until the first build, then replaced wholesale by the actionable rows of the latest
     * list, in list order.
     */
    private var actionableItemsList: List<ActionableItemConfiguration> = emptyList()
    /**
     * Resolved from Koin on first access rather than at construction, with no locking around that
     * first resolution.
     */
    private val demandCapacityRepository: DemandCapacityRepository by inject(
        mode = LazyThreadSafetyMode.NONE
    )

    /**
     * Depends on cartCostsDescription, so it is only valid inside a build after the cost callback
     * has run.
     */
    private fun getCashBackConfiguration() =
        addCashBack(cartCostsDescription, locationDataRepository)

    private fun getContactLessWidget() = addContactLessWidget(checkoutStateRepository)

    private suspend fun getDeliveryNotesTitle() = addDeliveryNotesTitle(checkoutFwfManager)

    /**
     * The tap lambda is stored in the row and calls detailRowActions only when tapped, not while
     * the list is being built.
     */
    private fun getDeliveryTimeConfiguration(
        detailRowActions: DetailRowActions
    ) = addDeliveryTimeActionable(checkoutStateRepository) {
        detailRowActions.onTimeSelectorTap()
    }

    private fun getDeliveryTypeConfiguration(
        detailRowActions: DetailRowActions
    ) = addDeliveryTypeActionable(checkoutStateRepository, checkoutContextWrapper) {
        detailRowActions.onDeliveryTypeTap()
    }

    private fun getDonationWidget() = addDonationWidget()

    private fun getDropOffNotesConfiguration(
        detailRowActions: DetailRowActions
    ) = addDropOffNotesActionable(checkoutStateRepository) {
        detailRowActions.onDropOffNotesTap()
    }

    private suspend fun getPartnerAddressConfiguration() =
        addShopAddressActionable(checkoutStateRepository, checkoutFwfManager)

    /**
     * Description and logo are read from the context wrapper on every build, so a changed payment
     * method shows up on the next build.
     */
    private fun getPaymentMethod(
        editPayment: () -> Unit
    ) = addPaymentMethod(
        paymentStateRepository.paymentState,
        checkoutContextWrapper.getPaymentMethodDescription(),
        checkoutContextWrapper.getPaymentMethodLogo(),
        editPayment
    )

    private fun getShippingDetailTitle() = addShippingDetailTitle()

    private fun getTermsAndConditions() =
        addTermsAndConditions(checkoutStateRepository, checkoutContextWrapper)

    /**
     * Cost rows in a fixed order: subtotal first and total last are always added, and each row in
     * between is added only when its builder returns non-null. The closing bottom item means the
     * result always has at least three entries, for example subtotal, total and bottom when no
     * discount, shipping or tax applies.
     */
    private suspend fun getTicketConfiguration(
        ticketRowActions: TicketRowActions
    ): List<ItemConfiguration> = mutableListOf<ItemConfiguration>().apply {
        add(addSubTotal(cartCostsDescription, locationDataRepository))
        addJokerDiscount(cartCostsDescription, locationDataRepository)?.let(::add)
        addShippingAmount(cartCostsDescription, locationDataRepository)?.let(::add)
        addPlusReBrandDiscount(cartCostsDescription, locationDataRepository)?.let(::add)
        addTaxAmount(cartCostsDescription, locationDataRepository)?.let(::add)
        addStampsDiscount(cartCostsDescription, locationDataRepository)?.let(::add)
        // The voucher edit and add lambdas run ticketRowActions only when the user taps the row.
        addVoucherDiscount(cartCostsDescription, locationDataRepository, {
            ticketRowActions.editVoucher()
        })?.let(::add)
        addBinDiscount(cartCostsDescription, locationDataRepository)?.let(::add)
        addVoucherButton(cartCostsDescription, shopDataRepository, {
            ticketRowActions.addVoucher()
        })?.let(::add)
        add(addTotal(cartCostsDescription, locationDataRepository))
        add(OrderBottomItemConfiguration())
    }

    private fun getTipsTotalAmountWidget() = addTipTotalAmount()

    private fun getTipsWidget() = addTipsWidget()

    private fun getUserAddressConfiguration(
        detailRowActions: DetailRowActions
    ) = addUserAddressActionable(checkoutStateRepository) {
        detailRowActions.onAddressTap()
    }

    private fun getUserBillingConfiguration(
        detailRowActions: DetailRowActions
    ) = addUserBillingActionable(
        checkoutStateRepository,
        locationDataRepository,
        checkoutContextWrapper
    ) {
        detailRowActions.onBillingTap()
    }

    private fun getUserDocumentConfiguration(
        detailRowActions: DetailRowActions
    ) = addUserDocumentActionable(checkoutStateRepository, locationDataRepository) {
        detailRowActions.onDocumentTap()
    }

    private fun getUserPhoneConfiguration(
        detailRowActions: DetailRowActions
    ) = addUserPhoneActionable(checkoutStateRepository) {
        detailRowActions.onPhoneTap()
    }

    override fun clearFlags() {
        fwfCheckoutPickupAddress = null
    }

    /**
     * The position type depends on where the matching item sits in the cached list, so reordering
     * the detail rows in getCheckoutConfiguration changes the answers given here.
     */
    override fun getActionableItemPositionType(
        predicate:
        (ActionableItemConfiguration) -> Boolean
    ): ListItemLocationType = actionableItemsList.getPositionItemType(predicate)

    override fun getActionableItems(): List<ActionableItemConfiguration> = actionableItemsList

    /**
     * Called once per screen build; each call overwrites cartCostsDescription and
     * actionableItemsList, so getActionableItems returns whatever the last call produced.
     */
    override suspend fun getCheckoutConfiguration(
        ticketRowActions: TicketRowActions,
        detailRowActions: DetailRowActions,
        editPayment: () -> Unit
    ): List<ItemConfiguration> {
        // The ticket and cashback rows below read cartCostsDescription, so this callback must have
        // assigned it before getTicketConfiguration runs; the value is cast to
        // CartCostDescription, and a different type throws ClassCastException.
        cartRepository.getCartCostsDescriptions {
            cartCostsDescription = it as CartCostDescription
        }
        return mutableListOf<ItemConfiguration>().apply {
            // The list order is the row order returned: ticket rows, tips total, optional
            // cashback, then the shadow item that ends the ticket block.
            addAll(getTicketConfiguration(ticketRowActions))
            add(getTipsTotalAmountWidget())
            getCashBackConfiguration()?.let(::add)
            add(TicketBottomShadowConfiguration())
            getPaymentMethod(editPayment)?.let(::add)
            add(getTipsWidget())
            add(getDonationWidget())
            // The shipping title opens the detail block, and every detail row after it is
            // optional.
            add(getShippingDetailTitle())
            getContactLessWidget()?.let(::add)
            getUserAddressConfiguration(detailRowActions)?.let(::add)
            getPartnerAddressConfiguration()?.let(::add)
            getDropOffNotesConfiguration(detailRowActions)?.let(::add)
            getUserPhoneConfiguration(detailRowActions)?.let(::add)
            getDeliveryTypeConfiguration(detailRowActions)?.let(::add)
            getDeliveryTimeConfiguration(detailRowActions)?.let(::add)
            getUserDocumentConfiguration(detailRowActions)?.let(::add)
            // Only the add(it) call changes the returned list; the billing row reaches the cache
            // through the filter below.
            getUserBillingConfiguration(detailRowActions)?.let {
                add(it)
                actionableItemsList + it
            }
            getDeliveryNotesTitle()?.let(::add)
            addNotes(
                checkoutStateRepository,
                verticalTextRepository,
                checkoutContextWrapper,
                checkoutFwfManager
            )?.let(::add)
            getTermsAndConditions()?.let(::add)
        }.also {
            // Keeps every ActionableItemConfiguration from the finished list, in its original
            // order, for getActionableItems and getActionableItemPositionType.
            actionableItemsList = it.filterIsInstance(ActionableItemConfiguration::class.java)
        }
    }

    override fun updateDeliveryTime(
        data: () -> DeliveryDateRequest,
        success: (DeliveryDateRequest) -> Unit,
        error: (String) -> Unit,
        controlCapacity: Boolean
    ) {
        // data() is evaluated once, when this is called. A failure's possibly null message goes
        // through valueOrDefault, so error always receives a non-null String.
        cartManager.updateCartDeliveryTime(data(), {
            success(it)
        }, {
            error(it.message.valueOrDefault())
        }, controlCapacity)
    }

    // Checks availability through the demand capacity service when its flag is on,
    // otherwise through the cart preorder times.
    override suspend fun checkDeliveryTime(
        shop: Shop,
        preOrderVersion: PreOrderVersion
    ): Boolean {
        // Bridges the callback API to a suspend result. The coroutine stays suspended until one of
        // the two paths reports, and each path must report exactly once, because a second resume
        // throws IllegalStateException.
        return suspendCoroutine { continuation ->
            demandCapacityRepository.getCheckCapacityFlag {
                if (it) {
                    checkDeliveryTime(shop) {
                        continuation.resume(it)
                    }
                } else {
                    checkDeliveryTime(preOrderVersion) {
                        continuation.resume(it)
                    }
                }
            }
        }
    }

    /**
     * onSuccess is invoked only when both the remote capacity flag and checkCapacity are true;
     * otherwise this returns without any callback. In that path a response with null rules gives
     * (false, false, …) and null preordertimes gives an empty list. Unlike the shop-based listing,
     * the preorder limit is always enabled here, and a request error reports (false, false,
     * empty).
     */
    override fun checkDeliveryTimeCapacity(
        shopId: Long,
        checkCapacity: Boolean,
        onSuccess: (Boolean, Boolean, List<DeliveryDate>) -> Unit
    ) {
        demandCapacityRepository.getCheckCapacityFlag { enableCapacityCheck ->
            if (enableCapacityCheck && checkCapacity) {
                // The delivery time request combines the shop id with the current location's
                // coordinates.
                val cornerLatitude = locationDataRepository.latitude
                val cornerLongitude = locationDataRepository.longitude
                val request = DeliveryTimeRequest(shopId, cornerLatitude, cornerLongitude)
                orderTimesDataSource.getDeliveryTimeItems(
                    request = request,
                    onSuccess = {
                        val asapAvailable = it.rules?.asap ?: false
                        val preorderAvailable = it.rules?.preorder ?: false
                        val preOrdertimes = it.preordertimes?.let { preorderTimes ->
                            deliveryTimeHelper.processDeliveryDateList(
                                preOrderTimes = preorderTimes.filterNotNull(),
                                preOrderLimitEnabled = true,
                                asap = asapAvailable
                            )
                        } ?: arrayListOf()
                        onSuccess(asapAvailable, preorderAvailable, preOrdertimes)
                    },
                    onError = {
                        onSuccess(false, false, arrayListOf())
                    }
                )
            }
        }
    }

    /**
     * Overloads are chosen by parameter type: the Shop variant goes to the order times data
     * source, and the PreOrderVersion variant goes to the cart manager.
     */
    override fun getDeliveryTimeItems(
        shop: Shop,
        preOrderVersion: PreOrderVersion,
        onSuccess: (List<DeliveryDate>) -> Unit
    ) {
        demandCapacityRepository.getCheckCapacityFlag {
            if (it) {
                getDeliveryTimeItems(shop, onSuccess)
            } else {
                getDeliveryTimeItems(preOrderVersion, onSuccess)
            }
        }
    }

    /**
     * The first value of the success callback is ignored; on failure the caller still gets a
     * callback, with an empty list.
     */
    private fun getDeliveryTimeItems(
        preOrderVersion: PreOrderVersion,
        onSuccess: (List<DeliveryDate>) -> Unit
    ) = cartManager.getCartPreorderTimesFromService(preOrderVersion, { _, list ->
        onSuccess(list)
    }, {
        onSuccess(listOf())
    })

    /**
     * The preorder limit follows shop.capacityCheck, null time entries are dropped before
     * processing, and null preordertimes becomes an empty list. A request error also reports an
     * empty list, so callers cannot tell a failure from having no slots.
     */
    private fun getDeliveryTimeItems(
        shop: Shop,
        onSuccess: (List<DeliveryDate>) -> Unit
    ) {
        val cornerLatitude = locationDataRepository.latitude
        val cornerLongitude = locationDataRepository.longitude
        val request = DeliveryTimeRequest(shop.id.toLong(), cornerLatitude, cornerLongitude)

        orderTimesDataSource.getDeliveryTimeItems(
            request = request,
            onSuccess = {
                val preorderTimes = it.preordertimes.orEmpty()
                val asapAvailable = it.rules?.asap ?: false
                val listResponse =
                    deliveryTimeHelper.processDeliveryDateList(
                        preOrderTimes = preorderTimes.filterNotNull(),
                        preOrderLimitEnabled = shop.capacityCheck,
                        asap = asapAvailable
                    )
                onSuccess(listResponse)
            },
            onError = {
                onSuccess(listOf())
            }
        )
    }

    /**
     * True when any slot's availability is strictly above MIN_ORDER_AVAILABLE. For example,
     * availabilities [0, 0, 3] give true, while [0, 0] or an empty list give false, and so does a
     * service failure.
     */
    private fun checkDeliveryTime(
        preOrderVersion: PreOrderVersion,
        onSuccess: (Boolean) -> Unit
    ) = cartManager.getCartPreorderTimesFromService(preOrderVersion, { _, list ->
        onSuccess(list.any { it.getOrderAvailable() > MIN_ORDER_AVAILABLE })
    }, {
        onSuccess(false)
    })

    /**
     * A null slot, or a null availability, counts as MIN_ORDER_AVAILABLE and so never makes the
     * result true. Null preordertimes gives false, so [null, 0, 2] is true and [null, 0] is false.
     */
    private fun checkDeliveryTime(
        shop: Shop,
        onSuccess: (Boolean) -> Unit
    ) {
        val cornerLatitude = locationDataRepository.latitude
        val cornerLongitude = locationDataRepository.longitude
        val request = DeliveryTimeRequest(shop.id.toLong(), cornerLatitude, cornerLongitude)
        orderTimesDataSource.getDeliveryTimeItems(
            request = request,
            onSuccess = {
                onSuccess(it.preordertimes?.any { preorderTimes ->
                    (preorderTimes?.availability ?: MIN_ORDER_AVAILABLE) > MIN_ORDER_AVAILABLE
                } ?: false)
            },
            onError = {
                onSuccess(false)
            }
        )
    }

    companion object {
        /**
         * The comparisons above are strict greater-than, so a slot needs an availability of at
         * least 1 to count as open.
         */
        const val MIN_ORDER_AVAILABLE = 0
    }
}
