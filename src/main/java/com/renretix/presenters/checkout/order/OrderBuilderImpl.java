/*
 * Assembles the SaveOrderDT sent when an order is placed. orderToSend pairs an OrderDT built from
 * the current checkout state with a UserDT holding the phone and SMS choice. getOrderDT fills one
 * OrderDTBuilder step by step from the shared CheckoutStateRepository, the lazily resolved
 * PaymentState, the session cart, location data and helpers, and each private add method writes
 * one group of fields into that same builder. Most money values come from the cart result when
 * there is one, fall back to zero when there is none, and are rounded with
 * DoubleHelper.getDoubleWithTwoDecimals. Each call reads the state anew, so the result reflects
 * checkout as it stands at that moment.
 */
package com.renretix.presenters.checkout.order;

import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.checkout.businesslogic.entities.OrderBuilder;
import com.renretix.country.CheckIsCountryEnableSMS;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.apidata.MenuProductOptionDetailDT;
import com.renretix.models.apidata.OrderDT;
import com.renretix.models.apidata.OrderDT.OrderDTBuilder;
import com.renretix.models.apidata.OrderDetailDT;
import com.renretix.models.apidata.OrderDetailProductOptionDT;
import com.renretix.models.apidata.SaveOrderDT;
import com.renretix.models.apidata.UserDT;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Country;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.tracking.TrackingResult;
import com.renretix.paymentmethods.PaymentDataManager;
import com.renretix.presenters.checkout.accounting.DiscountManager;
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper;
import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.ShopExtension;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

import static com.renretix.models.apidata.OrderDT.OrderDTBuilder.anOrderDT;

public class OrderBuilderImpl implements OrderBuilder {

    /**
     * Used both as the fallback amount when there is no cart result and as the marker for "not
     * entered" in a cash amount or a device coordinate.
     */
    private static final double ZERO_VALUE = 0.0;
    /**
     * Sent as the application field of every order.
     */
    private static final String ANDROID = "ANDROID";

    private Session session;
    private CheckoutStateRepository checkoutStateRepository;
    /**
     * kotlin.Lazy holder, so the PaymentState is obtained on the first getValue call rather than
     * when the object is constructed.
     */
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private DeviceInformationHelper deviceInformationHelper;
    private CheckOutOrderWrapper checkOutOrderWrapper;
    private DeliveryTimeHelper deliveryTimeHelper;
    private LocationDataRepository locationDataRepository;
    private DiscountManager discountManager;
    private CheckIsCountryEnableSMS checkIsCountryEnableSMS;
    private PaymentDataManager paymentDataManager;

    public OrderBuilderImpl(DiscountManager discountManager, Session session, CheckoutStateRepository checkoutStateRepository, CheckOutOrderWrapper checkOutOrderWrapper, DeviceInformationHelper deviceInformationHelper, DeliveryTimeHelper deliveryTimeHelper, PaymentDataManager paymentDataManager) {
        // These two dependencies come from the Koin container instead of the constructor
        // arguments.
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.checkIsCountryEnableSMS = PeyaKoinJavaComponent.get(CheckIsCountryEnableSMS.class);
        this.checkoutStateRepository = checkoutStateRepository;
        this.session = session;
        this.deviceInformationHelper = deviceInformationHelper;
        this.checkOutOrderWrapper = checkOutOrderWrapper;
        this.deliveryTimeHelper = deliveryTimeHelper;
        this.discountManager = discountManager;
        this.paymentDataManager = paymentDataManager;
    }

    /**
     * Prefers the address carried by the cart result, cast to long for the builder, and uses the
     * selected address id only when there is no cart result.
     */
    private void addDeliveryFieldsIntoOrder(OrderDTBuilder orderDTBuilder) {
        if (checkoutStateRepository.getCartResult() != null) {
            orderDTBuilder.withAddress((long) checkoutStateRepository.getCartResult().getAddress());
        } else {
            orderDTBuilder.withAddress(checkoutStateRepository.getSelectedAddress().getId());
        }
    }

    private void addDeviceInfo(OrderDTBuilder orderBuilder) {
        String deviceInfo = deviceInformationHelper.getDeviceInfo();
        orderBuilder.withApplicationVersion(deviceInfo);
    }

    private void addDiscounts(OrderDTBuilder orderBuilder) {
        orderBuilder.withDiscountModelList(discountManager.getDiscountModel());
    }

    /**
     * An id of zero or below means "not set", so that builder field is left empty; for example, a
     * deliveryZoneId of 0 sends no zone.
     */
    private void addExpressFilters(Shop selectedShop, OrderDTBuilder orderDTBuilder) {
        if (selectedShop.getDeliveryZoneId() > 0) {
            orderDTBuilder.withDeliveryZoneId(selectedShop.getDeliveryZoneId());
        }

        if (selectedShop.getDeliveryTimeId() > 0) {
            orderDTBuilder.withPromisedDeliveryTime(selectedShop.getDeliveryTimeId());
        }
    }

    /**
     * Builds the list in cart order: each cart item becomes a MenuProduct, then an OrderDetailDT.
     * The list is empty when there is no cart result or it has no items.
     */
    private void addOrderDetailsInfo(final OrderDTBuilder orderDTBuilder) {
        ArrayList<OrderDetailDT> orderDTs = new ArrayList<>();
        List<MenuProduct> mProducts = new ArrayList<>();
        if ((checkoutStateRepository.getCartResult() != null)&&(checkoutStateRepository.getCartResult().getItems() != null)) {
            for (int j = 0; j < checkoutStateRepository.getCartResult().getItems().size(); j++){
                mProducts.add(ShopExtension.convertToMenuProduct(checkoutStateRepository.getCartResult().getItems().get(j)));
            }
        }
        for (MenuProduct product : mProducts) {
            OrderDetailDT orderDetailDT = new OrderDetailDT();
            orderDetailDT.product = product.getId();
            // Product notes and the substitution note are joined with no separator, so "no ice"
            // plus "any brand" becomes "no iceany brand". A null part is skipped.
            StringBuilder notes = new StringBuilder();
            if(product.getNotes()!=null) {
                notes.append(product.getNotes());
            }
            if(product.getSubstitutionNote()!=null) {
                notes.append(product.getSubstitutionNote());
            }
            orderDetailDT.notes = notes.toString();
            orderDetailDT.quantity = product.getCount();
            orderDetailDT.unitPrice = product.getPrice();
            orderDetailDT.subtotal = product.calculateMenuProductTotal(false);
            orderDetailDT.options = new ArrayList<>();
            orderDetailDT.taxAmount = DoubleHelper.getDoubleWithTwoDecimals(product.getTaxAmountWithDiscountApplied());
            // A product without a tax object is sent with rate 0.0.
            orderDetailDT.taxRate = product.getTax() == null ? ZERO_VALUE : product.getTax().getRate().doubleValue();

            // For each option group, a non-null selectedDetails list is sent in full. Otherwise
            // only details flagged isSelected are sent. Every detail amount is 0.0, and the group
            // is added even when no detail qualifies, leaving it with an empty options list.
            for (int i = 0; i < product.getOptions().size(); i++) {
                OrderDetailProductOptionDT orderDetailProductOptionDT = new OrderDetailProductOptionDT();
                orderDetailProductOptionDT.setProductOptionGroup(product.getOptions().get(i).getId());
                orderDetailProductOptionDT.setQuantity(product.getOptions().get(i).getQuantity());
                orderDetailProductOptionDT.setOptions(new ArrayList<>());
                if (product.getOptions().get(i).getSelectedDetails() != null) {
                    for (int j = 0; j < product.getOptions().get(i).getSelectedDetails().size(); j++) {
                        MenuProductOptionDetailDT menuProductOptionDetailDT = new MenuProductOptionDetailDT();
                        menuProductOptionDetailDT.setProductOption(product.getOptions().get(i).getSelectedDetails().get(j).getId());
                        menuProductOptionDetailDT.setAmount(ZERO_VALUE);
                        orderDetailProductOptionDT.getOptions().add(menuProductOptionDetailDT);
                    }
                    orderDetailDT.options.add(orderDetailProductOptionDT);
                } else {
                    for (int j = 0; j < product.getOptions().get(i).getDetails().size(); j++) {
                        if (product.getOptions().get(i).getDetails().get(j).isSelected()) {
                            MenuProductOptionDetailDT menuProductOptionDetailDT = new MenuProductOptionDetailDT();
                            menuProductOptionDetailDT.setAmount(ZERO_VALUE);
                            menuProductOptionDetailDT.setProductOption(product.getOptions().get(i).getDetails().get(j).getId());
                            orderDetailProductOptionDT.getOptions().add(menuProductOptionDetailDT);
                        }
                    }
                    orderDetailDT.options.add(orderDetailProductOptionDT);
                }
            }
            orderDTs.add(orderDetailDT);
        }
        orderDTBuilder.withDetails(orderDTs);
    }

    /**
     * Leaves all payment fields unset when no payment method is selected.
     */
    private void addOrderPaymentInfo(final OrderDTBuilder orderDTBuilder) {
        PaymentMethod selectedPaymentMethod = paymentState.getValue().getSelectedPaymentMethod();
        if (selectedPaymentMethod == null) {
            return;
        }

        orderDTBuilder.withPaymentNotes(selectedPaymentMethod.getNotes());
        double orderTotal = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getTotal() : ZERO_VALUE;
        orderTotal = DoubleHelper.getDoubleWithTwoDecimals(orderTotal);
        // For cash, an amount of exactly 0.0 means nothing was entered, so the rounded cart total
        // is sent. Otherwise the entered amount is sent unrounded; for example, cash 500 on a
        // total of 432.5 sends 500. Non-cash methods always send the rounded total.
        if (selectedPaymentMethod.isCashType()) {
            if (selectedPaymentMethod.getAmount() == ZERO_VALUE) {
                orderDTBuilder.withPaymentAmount(orderTotal);
            } else {
                orderDTBuilder.withPaymentAmount(selectedPaymentMethod.getAmount());
            }
        } else {
            orderDTBuilder.withPaymentAmount(orderTotal);
        }
        orderDTBuilder.withPaymentMethod(selectedPaymentMethod.getId());
    }

    private void addOrderShippingInfo(OrderDTBuilder orderDTBuilder) {
        // The undiscounted shipping figure adds the shipping tax, so shipping 50 plus tax 10 sends
        // 60. The discounted figure uses getShippingAmount alone.
        double originalShippingAmount = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() + checkoutStateRepository.getCartResult().getShippingTaxAmount() : ZERO_VALUE;
        orderDTBuilder.withShippingAmountNoDiscount(DoubleHelper.getDoubleWithTwoDecimals(originalShippingAmount));

        double shippingWithDiscount = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getShippingAmount() : ZERO_VALUE;
        orderDTBuilder.withShippingAmount(DoubleHelper.getDoubleWithTwoDecimals(shippingWithDiscount));
    }

    /**
     * Writes shipping tax, food tax and total tax, each taken from the cart result or zero and
     * then rounded.
     */
    private void addOrderTaxInfo(OrderDTBuilder orderDTBuilder) {
        double shippingTax = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getShippingTaxAmount() : ZERO_VALUE;
        orderDTBuilder.withShippingTaxesAmount(DoubleHelper.getDoubleWithTwoDecimals(shippingTax));
        double foodTax = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getFoodTaxAmount() : ZERO_VALUE;
        orderDTBuilder.withFoodTaxesAmount(DoubleHelper.getDoubleWithTwoDecimals(foodTax));
        double taxAmount = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getTaxes() : ZERO_VALUE;
        orderDTBuilder.withTaxAmount(DoubleHelper.getDoubleWithTwoDecimals(taxAmount));
    }

    /**
     * Pickup orders carry the selected phone number instead of an address.
     */
    private void addPickUpFieldsIntoOrder(OrderDTBuilder orderDTBuilder) {
        orderDTBuilder.withPickup(Boolean.TRUE);
        orderDTBuilder.withAddressPhone(checkoutStateRepository.getSelectedPhoneNumber());
    }

    private void addUserBillindInfo(OrderDTBuilder orderDTBuilder) {
        orderDTBuilder.withUserBilling(checkoutStateRepository.getDynamicUserBilling());
    }

    private void addUserIdentityCardInfo(OrderDTBuilder builder) {
        // The identity card field is written only when a document was entered.
        if (checkoutStateRepository.getEnteredUserDocument() != null) {
            builder.withUserIdentityCard(checkoutStateRepository.getEnteredUserDocument());
        }
    }

    /**
     * Returns an empty string when either coordinate is exactly 0.0. Otherwise it joins both
     * doubles as "lat,lng", for example "-34.9,-56.16".
     */
    private String getDeviceLocation() {
        if (locationDataRepository.getLatitude() == ZERO_VALUE || locationDataRepository.getLongitude() == ZERO_VALUE) {
            return "";
        } else {
            return locationDataRepository.getLatitude() + "," + locationDataRepository.getLongitude();
        }
    }

    /**
     * Requires a selected shop and a session cart, since both are dereferenced directly. Food
     * amounts work like shipping: food 100 without discount plus food tax 22 gives
     * amountNoDiscount 122, while totalAmount is the discounted food amount.
     */
    private OrderDT getOrderDT() {
        OrderDTBuilder orderDTBuilder = anOrderDT();
        Shop selectedShop = checkoutStateRepository.getSelectedShop();
        PaymentMethod selectedPaymentMethod = paymentState.getValue().getSelectedPaymentMethod();
        orderDTBuilder.withRestaurant(selectedShop.getId());
        orderDTBuilder.withClientGuid(session.getCart().getClientGuid());
        orderDTBuilder.withApplication(ANDROID);
        orderDTBuilder.withNotes(checkoutStateRepository.getNotes());
        double foodAmountNoDiscount = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getFoodAmountNoDiscount() + checkoutStateRepository.getCartResult().getFoodTaxAmount() : ZERO_VALUE;
        orderDTBuilder.withAmountNoDiscount(DoubleHelper.getDoubleWithTwoDecimals(foodAmountNoDiscount));
        double amount = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getFoodAmount() : ZERO_VALUE;
        orderDTBuilder.withTotalAmount(DoubleHelper.getDoubleWithTwoDecimals(amount));

        if (checkoutStateRepository.hasRepeatedOrder()) {
            orderDTBuilder.withRepeatedOrderId(checkoutStateRepository.getRepeatedOrderId());
        }

        // Any delivery type other than DELIVERY is handled as pickup.
        if (checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.DELIVERY) {
            addDeliveryFieldsIntoOrder(orderDTBuilder);
        } else {
            addPickUpFieldsIntoOrder(orderDTBuilder);
        }

        // A delivery date is sent only when the helper accepts the selected delivery time and its
        // complete date is non-empty.
        if (deliveryTimeHelper.dateIsInmediateDelivery(checkoutStateRepository.getSelectedDeliveryTime())) {
            String deliveryDate = checkoutStateRepository.getSelectedDeliveryTime().getCompleteDate();
            if (deliveryDate != null && !deliveryDate.isEmpty()) {
                orderDTBuilder.withDeliveryDate(deliveryDate);
            }
        }

        // The payment data block needs a selected method. addOrderPaymentInfo below makes the same
        // null check on its own.
        if (selectedPaymentMethod != null) {
            orderDataInfo(orderDTBuilder, selectedShop, selectedPaymentMethod);
        }

        // Each remaining step writes different builder fields, so their relative order does not
        // change the result.
        addExpressFilters(selectedShop, orderDTBuilder);
        addOrderShippingInfo(orderDTBuilder);
        addOrderPaymentInfo(orderDTBuilder);
        addOrderDetailsInfo(orderDTBuilder);
        addDeviceInfo(orderDTBuilder);
        orderStampsInfo(orderDTBuilder);
        addOrderTaxInfo(orderDTBuilder);
        addDiscounts(orderDTBuilder);
        addUserIdentityCardInfo(orderDTBuilder);
        addUserBillindInfo(orderDTBuilder);

        return orderDTBuilder.build();
    }

    /**
     * The phone is sent only when SMS is enabled. Otherwise the phone is empty and the flag is
     * false. The document here comes from getSelectedUserDocument, which is separate from the
     * entered document placed on the order.
     */
    private UserDT getUserDT() {
        String selectedPhoneNumber = checkoutStateRepository.getSelectedPhoneNumber();
        boolean shouldReceiveSms = shouldReceiveSMS(selectedPhoneNumber);
        String selectedPhone = shouldReceiveSms ? selectedPhoneNumber : "";
        return new UserDT(selectedPhone, shouldReceiveSms, checkoutStateRepository.getSelectedUserDocument());
    }

    /**
     * The tracking string is null when there is no tracking object. The country code falls back to
     * the repository's code when no country is selected.
     */
    private void orderDataInfo(OrderDTBuilder orderDTBuilder, Shop selectedShop, PaymentMethod selectedPaymentMethod) {
        CreditCard selectedCreditCard = paymentState.getValue().getSelectedCreditCard();
        TrackingResult trackingObject = checkOutOrderWrapper.getTrackingObject();
        String tracking = trackingObject != null ? trackingObject.returnTrackingString() : null;
        Country selectedCountry = locationDataRepository.getSelectedCountry();
        String countryCode = selectedCountry == null ? locationDataRepository.getCountryCode() : selectedCountry.getCode();
        orderDTBuilder.withData(
                paymentDataManager.buildPaymentDataDt(selectedShop.isExpress(), checkoutStateRepository.isFreeOrder(), getDeviceLocation(),
                        tracking, selectedPaymentMethod, selectedCreditCard, countryCode, checkoutStateRepository.getDeviceId()));
    }

    /**
     * The stamps discount is attached only to free orders.
     */
    private void orderStampsInfo(OrderDTBuilder builder) {
        if (checkoutStateRepository.isFreeOrder()) {
            builder.withStampsDiscount(checkoutStateRepository.getStampsDiscount());
        }
    }

    private boolean shouldReceiveSMS(String selectedPhone) {
        // Because of short-circuit evaluation, the country SMS check runs only for a non-null,
        // non-empty phone.
        return selectedPhone != null && !selectedPhone.isEmpty() && checkIsCountryEnableSMS.invoke();
    }

    @NotNull
    @Override
    public SaveOrderDT orderToSend() {
        // The order is built first, then the user. Both read the same repository state.
        SaveOrderDT orderDTToSave = new SaveOrderDT();
        orderDTToSave.order = getOrderDT();
        orderDTToSave.user = getUserDT();
        return orderDTToSave;
    }
}
