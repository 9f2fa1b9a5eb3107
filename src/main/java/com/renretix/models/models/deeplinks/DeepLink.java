/*
 * Holds the parts of a deep link: a link type, the full URL, the restaurant, chain, category and
 * channel names, the channel and payment-method arrays, a sorting option, order and user hashes,
 * campaign and featured product ids, and three flags. The injectable no-argument constructor fills
 * in defaults, the typed constructor sets only the type, and clear() resets most fields so the
 * object can be reused. Callers fill it through setters. getTrackingUrl and isBusinessType are the
 * only methods that derive a result from the stored values.
 */
package com.renretix.models.models.deeplinks;

import javax.inject.Inject;

public class DeepLink {

    private Long campaignId;
    private Long featuredProductId;
    private String completeUrl;
    private DeepLinkType type;
    private String foodCategory;
    private String restaurantName;
    private String chainName;
    private String channelSlugName;
    private String[] channels;
    private String sortingOption;
    private String[] paymentMethods;
    private String orderHash;
    private String userHash;
    private String businessType;
    private boolean isInternalDeeplink;
    private boolean isOwnDelivery;
    private boolean isOnlinePayment;

    /**
     * Used for injection. It sets type to DEEPLINK_DEFAULT, both arrays to empty, sortingOption to
     * "default" and businessType to the empty string, so getChannels, getPaymentMethods and
     * isBusinessType work on an unfilled link. campaignId and featuredProductId stay null.
     */
    @Inject
    public DeepLink() {
        completeUrl = null;
        type = DeepLinkType.DEEPLINK_DEFAULT;
        foodCategory = null;
        restaurantName = null;
        chainName = null;
        channelSlugName = null;
        channels = new String[0];
        sortingOption = "default";
        paymentMethods = new String[0];
        orderHash = null;
        userHash = null;
        businessType = "";
        isInternalDeeplink = false;
        isOwnDelivery = false;
        isOnlinePayment = false;
    }

    /**
     * Sets only the type. Every other reference field stays null and the flags stay false, unlike
     * the no-argument constructor. This includes both arrays, sortingOption and businessType.
     */
    public DeepLink (DeepLinkType type) {
        this.type = type;
    }

    /**
     * type becomes null rather than DEEPLINK_DEFAULT, so getTrackingUrl then returns completeUrl
     * instead of null. sortingOption, paymentMethods, orderHash, userHash, campaignId and
     * featuredProductId keep their values.
     */
    public void clear() {
        type = null;

        foodCategory = null;
        restaurantName = null;
        chainName = null;
        isInternalDeeplink = false;
        businessType = "";
        isOwnDelivery = false;
        isOnlinePayment = false;
        channelSlugName = null;

        completeUrl = null;
        channels = new String[0];
    }

    /**
     * Drops only the slug; the channels array is kept.
     */
    public void clearChannel() {
        channelSlugName = null;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Long getCampaignId() { return campaignId; }

    public String getChainName() {
        return chainName;
    }

    public String getChannelSlugName() {
        return channelSlugName;
    }

    public String[] getChannels() {
        return channels;
    }

    public String getCompleteUrl() {
        return completeUrl;
    }

    public Long getFeaturedProductId() { return featuredProductId; }

    public String getFoodCategory() {
        return foodCategory;
    }

    public String getOrderHash() {
        return orderHash;
    }

    public String[] getPaymentMethods() {
        return paymentMethods;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getSortingOption() {
        return sortingOption;
    }

    /**
     * Returns completeUrl for any type other than DEEPLINK_DEFAULT, including a null type. For
     * DEEPLINK_DEFAULT it returns null even when completeUrl is set.
     */
    public String getTrackingUrl() {
        return (getType() != DeepLinkType.DEEPLINK_DEFAULT) ? getCompleteUrl() : null;
    }

    public DeepLinkType getType() {
        return type;
    }

    public String getUserHash() { return userHash; }

    /**
     * Compares by lowercasing both sides, so a stored "Restaurant" matches "RESTAURANT". Both the
     * stored value and the argument must be non-null.
     */
    public boolean isBusinessType(final String businessType) {
        return getBusinessType().toLowerCase().equals(businessType.toLowerCase());
    }

    public boolean isInternalDeeplink() {
        return isInternalDeeplink;
    }

    public boolean isOnlinePayment() {
        return isOnlinePayment;
    }

    public boolean isOwnDelivery() {
        return isOwnDelivery;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    public void setChainName(final String chainName) {
        this.chainName = chainName;
    }

    public void setChannelSlugName(final String channelSlugName) {
        this.channelSlugName = channelSlugName;
    }

    /**
     * Stores the given array itself, not a copy, so later changes to it show through getChannels.
     */
    public void setChannels(final String[] channels) {
        this.channels = channels;
    }

    public void setCompleteUrl(final String completeUrl) {
        this.completeUrl = completeUrl;
    }

    public void setFeaturedProductId(Long featuredProductId) {
        this.featuredProductId = featuredProductId;
    }

    public void setFoodCategory(final String foodCategory) {
        this.foodCategory = foodCategory;
    }

    public void setInternalDeeplink(final boolean internalDeeplink) {
        isInternalDeeplink = internalDeeplink;
    }

    public void setOnlinePayment(final boolean onlinePayment) {
        isOnlinePayment = onlinePayment;
    }

    public void setOrderHash(final String orderHash) {
        this.orderHash = orderHash;
    }

    public void setOwnDelivery(final boolean ownDelivery) {
        isOwnDelivery = ownDelivery;
    }

    public void setPaymentMethods(final String[] paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setRestaurantName(final String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setSortingOption(final String sortingOption) {
        this.sortingOption = sortingOption;
    }

    public void setType(final DeepLinkType type) {
        this.type = type;
    }

    public void setUserHash(String userHash) { this.userHash = userHash; }
}
