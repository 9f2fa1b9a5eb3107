package com.renretix.models.apidata;

import com.google.gson.annotations.SerializedName;
import com.renretix.models.models.discounts.DiscountModel;

import java.util.List;
import java.util.Map;

/**
 * The order part of the register order body, filled through OrderDTBuilder; unset fields stay
 * null and are left out of the JSON.
 */
public class OrderDT {

    @SerializedName("address")
    public Long address;

    @SerializedName("addressPhone")
    public String addressPhone;

    @SerializedName("amountNoDiscount")
    public Double amountNoDiscount;

    @SerializedName("application")
    public String application;

    @SerializedName("applicationVersion")
    public String applicationVersion;

    @SerializedName("clientGuid")
    public String clientGuid;

    @SerializedName("data")
    public DataDT data;

    @SerializedName("deliveryDate")
    public String deliveryDate;

    @SerializedName("deliveryZoneId")
    public Integer deliveryZoneId;

    @SerializedName("details")
    public List<OrderDetailDT> details;

    @SerializedName("discount")
    public List<DiscountModel> discount;

    @SerializedName("foodTaxesAmount")
    public Double foodTaxesAmount;

    @SerializedName("notes")
    public String notes;

    @SerializedName("paymentAmount")
    public Double paymentAmount;

    @SerializedName("paymentMethod")
    public Long paymentMethod;

    @SerializedName("paymentNotes")
    public String paymentNotes;

    @SerializedName("pickup")
    public Boolean pickup;

    @SerializedName("promisedDeliveryTime")
    public Integer promisedDeliveryTime;

    @SerializedName("repeatedOrderId")
    public Long repeatedOrderId;

    @SerializedName("restaurant")
    public Long restaurant;

    @SerializedName("shippingAmount")
    public Double shippingAmount;

    @SerializedName("shippingAmountNoDiscount")
    public Double shippingAmountNoDiscount;

    @SerializedName("shippingTaxesAmount")
    public Double shippingTaxesAmount;

    @SerializedName("stampsDiscount")
    public Double stampsDiscount;

    @SerializedName("taxAmount")
    public Double taxAmount;

    @SerializedName("totalAmount")
    public Double totalAmount;

    @SerializedName("userBilling")
    public Map<String, String> userBilling;

    @SerializedName("userIdentityCard")
    public String userIdentityCard;

    public static final class OrderDTBuilder {

        private final OrderDT order = new OrderDT();

        private OrderDTBuilder() {
        }

        public static OrderDTBuilder anOrderDT() {
            return new OrderDTBuilder();
        }

        public OrderDTBuilder withAddress(Long address) {
            order.address = address;
            return this;
        }

        public OrderDTBuilder withAddressPhone(String addressPhone) {
            order.addressPhone = addressPhone;
            return this;
        }

        public OrderDTBuilder withAmountNoDiscount(Double amountNoDiscount) {
            order.amountNoDiscount = amountNoDiscount;
            return this;
        }

        public OrderDTBuilder withApplication(String application) {
            order.application = application;
            return this;
        }

        public OrderDTBuilder withApplicationVersion(String applicationVersion) {
            order.applicationVersion = applicationVersion;
            return this;
        }

        public OrderDTBuilder withClientGuid(String clientGuid) {
            order.clientGuid = clientGuid;
            return this;
        }

        public OrderDTBuilder withData(DataDT data) {
            order.data = data;
            return this;
        }

        public OrderDTBuilder withDeliveryDate(String deliveryDate) {
            order.deliveryDate = deliveryDate;
            return this;
        }

        public OrderDTBuilder withDeliveryZoneId(Integer deliveryZoneId) {
            order.deliveryZoneId = deliveryZoneId;
            return this;
        }

        public OrderDTBuilder withDetails(List<OrderDetailDT> details) {
            order.details = details;
            return this;
        }

        public OrderDTBuilder withDiscountModelList(List<DiscountModel> discountModelList) {
            order.discount = discountModelList;
            return this;
        }

        public OrderDTBuilder withFoodTaxesAmount(Double foodTaxesAmount) {
            order.foodTaxesAmount = foodTaxesAmount;
            return this;
        }

        public OrderDTBuilder withNotes(String notes) {
            order.notes = notes;
            return this;
        }

        public OrderDTBuilder withPaymentAmount(Double paymentAmount) {
            order.paymentAmount = paymentAmount;
            return this;
        }

        public OrderDTBuilder withPaymentMethod(Long paymentMethod) {
            order.paymentMethod = paymentMethod;
            return this;
        }

        public OrderDTBuilder withPaymentNotes(String paymentNotes) {
            order.paymentNotes = paymentNotes;
            return this;
        }

        public OrderDTBuilder withPickup(Boolean pickup) {
            order.pickup = pickup;
            return this;
        }

        public OrderDTBuilder withPromisedDeliveryTime(Integer promisedDeliveryTime) {
            order.promisedDeliveryTime = promisedDeliveryTime;
            return this;
        }

        public OrderDTBuilder withRepeatedOrderId(Long repeatedOrderId) {
            order.repeatedOrderId = repeatedOrderId;
            return this;
        }

        public OrderDTBuilder withRestaurant(Long restaurant) {
            order.restaurant = restaurant;
            return this;
        }

        public OrderDTBuilder withShippingAmount(Double shippingAmount) {
            order.shippingAmount = shippingAmount;
            return this;
        }

        public OrderDTBuilder withShippingAmountNoDiscount(Double shippingAmountNoDiscount) {
            order.shippingAmountNoDiscount = shippingAmountNoDiscount;
            return this;
        }

        public OrderDTBuilder withShippingTaxesAmount(Double shippingTaxesAmount) {
            order.shippingTaxesAmount = shippingTaxesAmount;
            return this;
        }

        public OrderDTBuilder withStampsDiscount(Double stampsDiscount) {
            order.stampsDiscount = stampsDiscount;
            return this;
        }

        public OrderDTBuilder withTaxAmount(Double taxAmount) {
            order.taxAmount = taxAmount;
            return this;
        }

        public OrderDTBuilder withTotalAmount(Double totalAmount) {
            order.totalAmount = totalAmount;
            return this;
        }

        public OrderDTBuilder withUserBilling(Map<String, String> userBilling) {
            order.userBilling = userBilling;
            return this;
        }

        public OrderDTBuilder withUserIdentityCard(String userIdentityCard) {
            order.userIdentityCard = userIdentityCard;
            return this;
        }

        public OrderDT build() {
            return order;
        }
    }
}
