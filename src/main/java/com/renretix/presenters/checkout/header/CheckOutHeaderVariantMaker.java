/*
 * Fills a checkout header model with formatted price lines (subtotal, shipping, taxes, stamps, BIN
 * discount, joker, cashback, service fee, tips and total), using the cart result in the checkout
 * state repository and cart cost info that arrives through a callback, which may run after the
 * caller returns. updateHeaderViewModel runs all the refresh steps in a fixed order. A
 * CheckoutTotalAmountHandler keeps the total without tips and the tips amount. Whenever either is
 * set, updateTotalAmountIncludingTips formats the total including tips, stores it on the model and
 * pushes it to every registered observer.
 */
package com.renretix.presenters.checkout.header;

import android.content.Context;

import com.renretix.R;
import com.renretix.cart.extension.CartExtensions;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.pricebox.CheckoutTotalAmountHandler;
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.BinDiscountData;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetCartResult;
import com.renretix.models.results.Reward;
import com.renretix.presenters.checkout.CheckOutPresenter;
import com.renretix.servicecore.repositories.ConfigurationRepository;
import com.renretix.utils.DoubleHelper;

import java.util.ArrayList;

import javax.annotation.Nullable;

import kotlin.Unit;

public class CheckOutHeaderVariantMaker implements CheckOutHeaderMaker {

    /**
     * Written as the BIN discount text when the discount is hidden; it is a bare string, not
     * passed through the currency formatter.
     */
    private static final String BIN_DISCOUNT_ZERO = "0";
    /**
     * Boxed constant that is unboxed into the double starting values for shipping and taxes.
     */
    private static final Double ZERO_VALUE = 0.0;

    private CheckOutHeaderModel checkOutHeaderModel;
    private CheckoutStateRepository checkoutStateRepository;
    private CurrentState currentState;
    private Session session;
    private String currencySymbol;
    private CartManager cartManager;
    private boolean enableWhiteLabel;
    private Context context;
    /**
     * Observers are notified in the order they were added, and duplicates are not filtered out, so
     * one observer added twice hears each change twice; only clearTotalAmountObserver empties the
     * list.
     */
    private ArrayList<PriceBoxTotalAmountObserver> totalAmountObservers = new ArrayList<>();
    /**
     * Shared by setPrice, setBinCostAmount and updateTips; the first two both set the pre-tips
     * total from cartTotal, so whichever callback runs last decides the value.
     */
    private final CheckoutTotalAmountHandler checkoutTotalAmountHandler = new CheckoutTotalAmountHandler();
    private ConfigurationRepository configurationRepository;
    private CheckOutPresenter checkOutPresenter;

    public CheckOutHeaderVariantMaker(final Context context,
                                      final CheckoutStateRepository checkoutStateRepository,
                                      final Session session,
                                      final CartManager cartManager,
                                      final CheckOutHeaderModel model,
                                      final CurrentState currentState,
                                      final ConfigurationRepository configurationRepository,
                                      final LocationDataRepository locationDataRepository) {
        this.checkOutHeaderModel = model;
        this.checkoutStateRepository = checkoutStateRepository;
        this.currentState = currentState;
        this.session = session;
        // Read once here, so a later currency change in the location repository does not reach
        // this header.
        currencySymbol = locationDataRepository.getCurrency();
        this.cartManager = cartManager;
        this.context = context;
        this.configurationRepository = configurationRepository;
        // The flag is read once, with a default of true; while it is true, setPrice shows the
        // total price whenever the food items amount is non-zero.
        enableWhiteLabel = configurationRepository.enabled("myCoupons", true);
    }

    private boolean conditionFwfOptionVoucher() {
        return currentState.getFwfVoucher();
    }

    /**
     * Hiding the discount also refreshes the shipping line, so during a full refresh the shipping
     * fields can be written twice.
     */
    private void hideBinDiscounts(final Shop selectedShop) {
        checkOutHeaderModel.setShowBinDiscount(false);
        checkOutHeaderModel.setBinDiscount(BIN_DISCOUNT_ZERO);
        setShippingCostAmount(selectedShop);
    }

    private void setBinCostAmount(final Shop shop) {
        // Besides updating the header, the callback stores the BIN discount data in the repository
        // and republishes the total from the cart total.
        cartManager.getCartCostInfo(cartCostInfo -> {
            if (cartCostInfo.getBINDiscount() != null) {
                checkoutStateRepository.setBinDiscountData(cartCostInfo.getBINDiscount());
                final BinDiscountData binData = cartCostInfo.getBINDiscount();
                checkOutHeaderModel.setBinDiscount(
                        CheckOutFormaterUtil.getPriceFormatted(currencySymbol, (binData.getAmount())));
                // An amount of 0 still gets formatted text but is flagged hidden.
                checkOutHeaderModel.setShowBinDiscount(binData.getAmount() > 0);
                checkOutHeaderModel.setBinHeader(binData.getName());
            } else {
                hideBinDiscounts(shop);
            }
            checkoutTotalAmountHandler.setTotalAmountWithoutTips(cartCostInfo.cartTotal());
            updateTotalAmountIncludingTips();
            return Unit.INSTANCE;
        });
    }

    private void setCashBack() {
        final GetCartResult cartResult = checkoutStateRepository.getCartResult();
        if (cartResult != null) {
            final ArrayList<Reward> rewardList = cartResult.getRewards();
            if (rewardList != null) {
                // The reward is shown only if it is a cashback reward and the repository marks
                // this as a wallet cashback checkout.
                final Reward reward = CartExtensions.getCashBackOrReimbursementReward(rewardList);
                if (shouldShowReward(reward)) {
                    final String cashBackText = context.getString(R.string.wallet_cashback);
                    checkOutHeaderModel.setCashBackText(cashBackText);
                    checkOutHeaderModel.setCashBackVisibility(true);
                    checkOutHeaderModel.setCashBackImage(true);
                    checkOutHeaderModel.setCashBackAmount(
                            CheckOutFormaterUtil.getPriceFormatted(currencySymbol, reward.getAmount()));
                } else {
                    // When the cart result or its reward list is null, the cashback fields keep
                    // whatever they held before.
                    checkOutHeaderModel.setCashBackVisibility(false);
                    checkOutHeaderModel.setCashBackImage(false);
                }
            }
        }
    }

    private void setCurrencySymbol() {
        checkOutHeaderModel.setCurrency(currencySymbol);
    }

    private void setJokerHeader() {
        // The discount is cast to int, which drops the fraction, so 12.9 with symbol "$" shows
        // "$12", and it skips the price formatter; when joker is unavailable the old text stays
        // but is hidden.
        if (session.isJokerAvailable()) {
            checkOutHeaderModel
                    .setJokerDiscount(currencySymbol + (int)session.getJokerFlow().getActualDiscount());
        }
        checkOutHeaderModel.setShowJokerDiscount(session.isJokerAvailable());
    }

    private void setPrice() {
        // The subtotal comes from the cart result's food items amount rounded to two decimals, or
        // 0.0 when there is no result.
        cartManager.getCartCostInfo(cartCostInfo -> {
                checkOutHeaderModel.setSubtotalAmount(CheckOutFormaterUtil.getPriceFormatted(currencySymbol,
                        DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getFoodItemsAmount() : 0.0)));
                // The total is shown only with a cart result and a non-zero food amount, and then
                // only if costs exist (shipping, stamps or voucher), the voucher flag is set, or
                // the white-label flag is on.
                checkOutHeaderModel.setShowTotalPrice(checkoutStateRepository.getCartResult() != null &&
                        checkoutStateRepository.getCartResult().getFoodItemsAmount() != 0 &&
                        (shouldShowTotalPrice(cartCostInfo) || conditionFwfOptionVoucher() || enableWhiteLabel));
                checkoutTotalAmountHandler.setTotalAmountWithoutTips(cartCostInfo.cartTotal());
                updateTotalAmountIncludingTips();
                checkOutHeaderModel.setSubTotalIncludingShippingCost(
                        CheckOutFormaterUtil.getPriceFormatted(currencySymbol,
                                cartCostInfo.getSubtotalAndShipping()));
                setServiceFeeValues();
            cartCostInfo.productSubTotal();
            return Unit.INSTANCE;
        });
    }

    /**
     * The text uses the undiscounted fee; without a cart result the fee text is left as it was and
     * the line is hidden, because null fails shouldAddServiceFee.
     */
    private void setServiceFeeValues() {
        Double serviceFeeAmountNoDiscount = null;
        if (checkoutStateRepository.getCartResult() != null) {
            serviceFeeAmountNoDiscount = checkoutStateRepository.getCartResult().getServiceFeeAmountNoDiscount();
            checkOutHeaderModel.setServiceFeeAmount(
                    CheckOutFormaterUtil.getPriceFormatted(currencySymbol, serviceFeeAmountNoDiscount));
        }
        checkOutHeaderModel.setShowServiceFee(shouldAddServiceFee(serviceFeeAmountNoDiscount));
    }

    private void setShippingCostAmount(final Shop selectedShop) {
        // Source order: the cart result's undiscounted shipping, else the shop's calculated
        // amount, else 0.
        double shippingCost = ZERO_VALUE;

        if (checkoutStateRepository.getCartResult() != null) {
            shippingCost = checkoutStateRepository.getCartResult().getShippingAmountNoDiscount();
        } else if (selectedShop != null && selectedShop.getCalculatedShippingAmount() != null) {
            shippingCost = selectedShop.getCalculatedShippingAmount();
        }

        checkOutHeaderModel.setShippingCostAmount(CheckOutFormaterUtil.getPriceFormatted(currencySymbol, shippingCost));

        // Shipping shows only when the cost is positive and the delivery type is DELIVERY; with no
        // delivery type selected the visibility flag is not touched.
        if (checkoutStateRepository.getSelectedDeliveryType() != null) {
            checkOutHeaderModel.setShowShipping(shippingCost > 0 && checkoutStateRepository
                    .getSelectedDeliveryType().equals(DeliveryType.DELIVERY));
        }
    }

    private void setStampsHeader() {
        // Config key with a default of true; when it is off, the stamps fields keep their earlier
        // values.
        final boolean myStamps = configurationRepository.enabled("myStamps", true);
        if (myStamps) {
            cartManager.getCartCostInfo(cartCostInfo -> {
                final double stampsDiscountAmount = cartCostInfo.getStampsDiscount();

                // Uses the discount formatter, unlike the other lines, which use the plain price
                // formatter.
                checkOutHeaderModel.setStampsDiscountAmount(CheckOutFormaterUtil.getDiscountToShowFromPriceValue(currencySymbol, stampsDiscountAmount));
                checkOutHeaderModel.setShowStamps(stampsDiscountAmount > 0);
                return Unit.INSTANCE;
            });
        }
    }

    private void setTotalTaxesHeader() {
        double totalTaxes = ZERO_VALUE;
        if (checkoutStateRepository.getCartResult() != null) {
            // Taxes are rounded to two decimals before the positive check, so a tax too small to
            // survive rounding hides the ITBMS line.
            totalTaxes = DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTaxes());
        }
        checkOutHeaderModel.setTotalTaxes(CheckOutFormaterUtil.getPriceFormatted(currencySymbol, totalTaxes));
        checkOutHeaderModel.setShowITBMS(totalTaxes > 0);
    }

    private boolean shouldAddServiceFee(@Nullable final Double serviceFeeAmount) {
        return serviceFeeAmount != null && serviceFeeAmount > 0;
    }

    private boolean shouldShowReward(final Reward reward) {
        return reward != null && CartExtensions.isCashBackReward(reward) && checkoutStateRepository.isFwfWalletCashBackCheckout();
    }

    private boolean shouldShowTotalPrice(final CartCostInfo cartCostInfo) {
        // Any single positive shipping, stamps or voucher amount is enough.
        return cartCostInfo.shippingAmount() > 0 || cartCostInfo.getStampsDiscount() > 0
                || cartCostInfo.getVoucherDiscount() > 0;
    }

    private void updateTotalAmountIncludingTips() {
        final String totalAmountIncludingTipsFormatted = CheckOutFormaterUtil.getPriceFormatted(currencySymbol,
                checkoutTotalAmountHandler.getTotalAmountIncludingTips());
        checkOutHeaderModel.setTotalAmount(totalAmountIncludingTipsFormatted);
        for (final PriceBoxTotalAmountObserver observer : totalAmountObservers) {
            observer.onTotalAmountChange(totalAmountIncludingTipsFormatted);
        }
    }

    @Override
    public void addTotalAmountObserver(final PriceBoxTotalAmountObserver observer) {
        totalAmountObservers.add(observer);
    }

    @Override
    public void clearTotalAmountObserver() {
        totalAmountObservers.clear();
    }

    @Override
    public CheckOutHeaderModel getCheckOutHeaderModel() {
        return checkOutHeaderModel;
    }

    @Override
    public String getTotalAmount() {
        return checkOutHeaderModel.getTotalAmount();
    }

    @Override
    public void setCheckOutPresenter(final CheckOutPresenter checkOutPresenter) {
        this.checkOutPresenter = checkOutPresenter;
    }

    @Override
    public void setLayoutResource(final String variant) {
        // Only "pa" picks the Panama layout and every other value picks the variant layout; equals
        // is called on the argument, so a null variant throws.
        if (variant.equals("pa")) {
            checkOutHeaderModel.setLayoutResource(R.layout.checkout_header_panama);
        } else {
            checkOutHeaderModel.setLayoutResource(R.layout.checkout_header_variant);
        }
    }

    @Override
    public void shippingCostChanged(final double shippingCostChanged, final boolean isReal) {
        // Only a change that is not real sets the message; a real change leaves any earlier
        // message in place.
        if (!isReal) {
            checkOutHeaderModel.setShippingModificatedMessage(CheckOutFormaterUtil
                    .getShippingPriceChangeMessage(context, currencySymbol, shippingCostChanged));
        }
    }

    @Override
    public void updateHeaderViewModel(final boolean wasSentRestaurantName) {
        // Cleared on every refresh before anything else is written.
        checkOutHeaderModel.setVariantControlVersion(false);
        // The shop name is written only when the caller has not already supplied one and a shop is
        // selected.
        if (!wasSentRestaurantName && checkoutStateRepository.getSelectedShop() != null) {
            checkOutHeaderModel.setRestaurantName(checkoutStateRepository.getSelectedShop().getName());
        }
        setCurrencySymbol();
        // setPrice, setStampsHeader and setBinCostAmount each request cost info separately, so
        // their results may land in any order after the synchronous steps.
        setPrice();
        setShippingCostAmount(checkoutStateRepository.getSelectedShop());
        setTotalTaxesHeader();
        setStampsHeader();
        setBinCostAmount(checkoutStateRepository.getSelectedShop());
        setJokerHeader();
        setCashBack();
    }

    @Override
    public void updateTips(final Double tipsAmount) {
        // The tips are handed to the handler before the total is rebuilt, so observers see a total
        // that already includes the new tips.
        checkoutTotalAmountHandler.setTipsAmount(tipsAmount);
        checkOutHeaderModel.setTipsAmount(CheckOutFormaterUtil.getPriceFormatted(currencySymbol, tipsAmount));
        updateTotalAmountIncludingTips();
    }

}
