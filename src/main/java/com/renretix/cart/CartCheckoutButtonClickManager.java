/*
 * Drives the cart screen's price labels, minimum-order and product warnings, and checkout button
 * from the checkout state repository, the location currency and the cart manager, then calls back
 * into the cart view. setCartView must run before any configure or tap method, since each of them
 * writes to the view. Amounts are formatted with one DecimalFormat and prefixed by the location
 * currency. Stamp decisions are delegated to the CartStampsManager passed in, which configurePrice
 * and the special shop price path both consult.
 */
package com.renretix.cart;

import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.cart.service.contract.CartInfo;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.utils.PizzaPizzaHelper;
import com.renretix.models.utils.StringUtils;
import com.renretix.presenters.CartContract;
import com.renretix.utils.DoubleHelper;

import java.text.DecimalFormat;

import kotlin.Lazy;
import kotlin.Unit;

public class CartCheckoutButtonClickManager implements ICartCheckoutButtonClickManager {
    private final Session session;
    private CheckoutStateRepository checkoutStateRepository;
    /**
     * Resolved only on the first getValue call, in configureWarningMessage; the other
     * collaborators are fetched at construction.
     */
    private Lazy<CartManager> cartManager;
    private LocationDataRepository locationDataRepository;
    private CartContract.View cartView;
    private DecimalFormat decimalFormat;
    private CartStampsManager cartStampsManager;
    /**
     * Up to two fraction digits with trailing zeros dropped: 12.5 formats as 12.5, 12.0 as 12 and
     * 3.456 as 3.46.
     */
    private static String DECIMAL_FORMAT_PATTERN = "#.##";
    /**
     * The tests in configureWarningMessage are strictly greater than this, so a zero minimum or
     * shipping amount counts as none.
     */
    private static Double NO_AMOUNT = 0.0;

    public CartCheckoutButtonClickManager(CartStampsManager cartStampsManager) {
        this.session = PeyaKoinJavaComponent.get(Session.class);
        this.checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
        this.cartManager = PeyaKoinJavaComponent.inject(CartManager.class);
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.cartStampsManager = cartStampsManager;
        decimalFormat = new DecimalFormat(DECIMAL_FORMAT_PATTERN);
    }

    private boolean isUserLoggedIn() {
        // Only a null user hash sends the checkout tap to the login screen.
        return session.getUserHash() != null;
    }

    /**
     * Joins currency and shipping cost, e.g. "$" and 2.5 give "$2.5", then sets the button text
     * for the unmet minimum.
     */
    private void setMinimumWarningWithDeliveryCost(double shippingAmount, double minimumRequired) {
        String currency = locationDataRepository.getCurrency();
        String shippingAmountFormatted = decimalFormat.format(shippingAmount);
        String delivery = currency + shippingAmountFormatted;
        cartView.setMinimumWarningWithDeliveryCost(delivery);
        setUpCheckOutButtonWhenMinimumDidNotReach(minimumRequired);
    }

    private void setUpCheckOutButtonWhenMinimumDidNotReach(double minimumRequired) {
        String currency = locationDataRepository.getCurrency();
        String minimumRequiredFormatted = decimalFormat.format(minimumRequired);
        cartView.setUpCheckOutButtonWhenMinimumDidNotReach(currency, minimumRequiredFormatted);
    }

    private void setUpPizzaPizzaPrice(double price) {
        boolean areAbandoned = this.cartStampsManager.areStampsAbandoned(checkoutStateRepository.getSelectedShop());
        Shop shop = checkoutStateRepository.getSelectedShop();
        cartView.setUpPizzaPizzaPrice(shop, price, areAbandoned);
    }

    @Override
    public void configureDeliveryAndTimeSelectors() {
        cartView.completeViewSetUp();
    }

    @Override
    public void configurePrice(Shop shop) {

        // A missing cart result counts as zero for both food and shipping, and each amount is
        // rounded to two decimals.
        double cartPrice = DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult() != null
                ? checkoutStateRepository.getCartResult().getFoodItemsAmount()
                : 0);
        double shippingPrice = DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult() != null
                ? checkoutStateRepository.getCartResult().getShippingAmountNoDiscount()
                : 0);

        setUpCartPriceLabels(cartPrice);

        // A positive food tax picks the request header; a missing result or zero tax keeps the
        // subtotal header.
        if (checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getCartResult().getFoodTaxAmount() > 0) {
            cartView.setUpMyRequestHeader();
        } else {
            cartView.setUpSubTotalHeader();
        }

        // Stamps get food plus shipping, e.g. 10.25 and 2.5 give 12.75.
        cartStampsManager.showStampInfoMessage(shop, cartPrice + shippingPrice);
    }

    @Override
    public void configureWarningMessage() {
        // The callback returns Unit because it is a Kotlin function type.
        cartManager.getValue().getCartInfo((cartInfo, cartCostInfo) -> {
            // Minimum 15 with shipping 2.5 shows the delivery cost and gives the button 15;
            // minimum 15 with no shipping sets only the shop-based warning; no minimum hides the
            // warning and enables the button.
            if (cartCostInfo.getMinimumRequired() > NO_AMOUNT){
                if (cartCostInfo.shippingAmount() > NO_AMOUNT){
                    setMinimumWarningWithDeliveryCost(cartCostInfo.shippingAmount(), cartCostInfo.getMinimumRequired());
                } else {
                    cartView.setUpMinimumWarningMessage(checkoutStateRepository.getSelectedShop());
                }
            } else {
                cartView.hideDeliveryCostWarning();
                cartView.setUpCheckoutButtonEnabled();
            }

            // The product warning shows only for a cart with a donation product and a non-empty
            // warning; otherwise the warning is hidden.
            if (cartInfo.cartHasDonationProduct() && !StringUtils.isNullOrEmptyString(cartInfo.cartProductWarning())) {
                cartView.showProductWarning(cartInfo.cartProductWarning());
            } else {
                cartView.hideWarning();
            }

            return Unit.INSTANCE;
        });

    }

    @Override
    public void onCartCheckoutButtonTapped() {
        if (isUserLoggedIn()) {
            cartView.continueOCCV2Flow(checkoutStateRepository.getSelectedShop());
        } else {
            cartView.goToLoginScreen();
        }
    }

    @Override
    public void setCartView(CartContract.View cartView) {
        this.cartView = cartView;
    }

    @Override
    public void setUpCheckoutModel(CheckoutStateRepository checkoutStateRepository, Shop shop) {

    }

    /**
     * Shops matched by the PizzaPizza helper go to setUpPizzaPizzaPrice; all others get one
     * currency string written to both the total and price labels.
     */
    public void setUpCartPriceLabels(double price) {
        if (PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(checkoutStateRepository.getSelectedShop())) {
            setUpPizzaPizzaPrice(price);
        } else {
            String currency = locationDataRepository.getCurrency();
            String priceFormatted = decimalFormat.format(price);
            // Every dot of the price becomes a comma, e.g. "$12.5" becomes "$12,5".
            String priceCurrencyFormatted = currency + priceFormatted.replace(".", ",");
            cartView.setTotalPrice(priceCurrencyFormatted);
            cartView.setTvPrice(priceCurrencyFormatted);
        }
    }
}
