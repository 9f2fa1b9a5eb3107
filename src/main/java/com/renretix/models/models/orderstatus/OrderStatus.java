/*
 * Snapshot of an order's status as Gson reads it from a reply. It holds the parties, state, code
 * and expected time, the payment method, the addresses and the shop, several money amounts, a list
 * of state entries and a set of flags. The class declares no accessors. Because it is
 * Serializable, every nested type it holds must be Serializable as well, or Java serialization
 * fails.
 */
package com.renretix.models.models.orderstatus;

import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.BaseModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderStatus extends BaseModel implements Serializable
{
    @SerializedName("to")
    private String to;

    @SerializedName("from")
    private String from;

    @SerializedName("type")
    private String type;

    @SerializedName("state")
    private String state;

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private String id;

    @SerializedName("expected")
    private String expected;

    @SerializedName("countryId")
    private int countryId;

    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    @SerializedName("address")
    private Address address;

    /**
     * Stays null when the reply has no states key.
     */
    @SerializedName("states")
    private List<OrderStatusState> states = null;

    /**
     * The JSON key is restaurant, not shop. Renaming the field keeps it filled, but changing the
     * annotation would not.
     */
    @SerializedName("restaurant")
    private Shop shop;

    @SerializedName("total")
    private double total;

    @SerializedName("deliveryAddress")
    private Address deliveryAddress;

    @SerializedName("recentlyFinished")
    private boolean recentlyFinished;

    @SerializedName("shippingAmount")
    private double shippingAmount;

    @SerializedName("paymentAmount")
    private double paymentAmount;

    @SerializedName("totalAmount")
    private double totalAmount;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    /**
     * Holds a boolean flag, not a time value.
     */
    @SerializedName ("timeUpdated")
    private boolean timeUpdated;

    @SerializedName("preOrder")
    private boolean preOrder;

    @SerializedName("sendBirdAppId")
    private String sendBirdAppId;

    @SerializedName("hasVoucher")
    private boolean hasVoucher;

    @SerializedName("pickUp")
    private boolean pickUp;

}
