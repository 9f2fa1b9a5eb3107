/*
 * Holds sorting option labels and keys, three named option strings and a search-by-area flag; all
 * are set once in the constructor and exposed only through getters.
 */
package com.renretix.managers;

public class SortingConfiguration {
    private String[] sortingOptionsArray;
    private String recomendedString, shippingAmountString, orderClosetString;
    private boolean searchByAreaEnabled;
    private String[] sortingOptionsKeys;



    /**
     * The keys array comes second, before the three option strings, which differs from the order
     * of the field declarations.
     */
    public SortingConfiguration(String[] sortingOptionsArray, String[] sortingOptionsKeys, String recomendedString, String shippingAmountString, String orderClosetString, boolean searchByAreaEnabled){
        this.sortingOptionsArray = sortingOptionsArray;
        this.recomendedString = recomendedString;
        this.shippingAmountString = shippingAmountString;
        this.orderClosetString = orderClosetString;
        this.searchByAreaEnabled = searchByAreaEnabled;
        this.sortingOptionsKeys = sortingOptionsKeys;
    }

    public String getOrderClosetString() {
        return orderClosetString;
    }

    public String getRecomendedString() {
        return recomendedString;
    }

    public String getShippingAmountString() {
        return shippingAmountString;
    }

    /**
     * Returns the stored array itself, so a change made by one caller is seen by every other
     * holder of this configuration.
     */
    public String[] getSortingOptionsArray() {
        return sortingOptionsArray;
    }

    public String[] getSortingOptionsKeys() {
        return sortingOptionsKeys;
    }

    public boolean isSearchByAreaEnabled() {
        return searchByAreaEnabled;
    }


}
