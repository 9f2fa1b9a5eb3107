/*
 * Value holder that carries shared context for swimlane items: country code, currency symbol,
 * channel, current vertical and a new-layout flag. Each constructor fills a different subset of
 * these fields and leaves the rest null.
 */
package com.renretix.listadapters.homerestaurantlistadapter.swimlanes;

import com.renretix.home.network.Vertical;
import com.renretix.home.network.Channel;

public class SwimlaneExtraData {

    private String countryCode;
    private String currencySymbol;
    private Channel channel;
    private Vertical currentVertical;
    private Boolean featureProductNewLayout;

    /**
     * Sets only the currency symbol; every getter except getFeatureProductNewLayout may return
     * null.
     */
    public SwimlaneExtraData(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Channel getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Vertical getCurrentVertical() {
        return currentVertical;
    }

    /**
     * A null flag reads as false, so callers never receive null here.
     */
    public Boolean getFeatureProductNewLayout() {
        return featureProductNewLayout != null && featureProductNewLayout;
    }

    /**
     * Sets the channel but leaves featureProductNewLayout null.
     */
    public SwimlaneExtraData(String countryCode, String currencySymbol, Channel channel, Vertical currentVertical) {
        this.countryCode = countryCode;
        this.currencySymbol = currencySymbol;
        this.channel = channel;
        this.currentVertical = currentVertical;
    }

    /**
     * Sets the layout flag but leaves channel null.
     */
    public SwimlaneExtraData(String countryCode, String currencySymbol, Vertical currentVertical, Boolean featureProductNewLayout) {
        this.countryCode = countryCode;
        this.currencySymbol = currencySymbol;
        this.currentVertical = currentVertical;
        this.featureProductNewLayout = featureProductNewLayout;
    }
}
