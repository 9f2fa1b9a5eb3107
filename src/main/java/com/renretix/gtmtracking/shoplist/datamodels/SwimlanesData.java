/*
 * Collects swimlane codes, strategies and personalizations in insertion order, along with a total
 * and a view name fixed to "shop_list", and returns each list as one comma-joined string.
 */
package com.renretix.gtmtracking.shoplist.datamodels;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SwimlanesData {
    List<String> codes = new ArrayList<>();
    List<String> strategies = new ArrayList<>();
    List<String> personalizations = new ArrayList<>();
    String view = "shop_list";
    int total = 0;

    public SwimlanesData(int total) {
        this.total = total;
    }

    public void addCode(String code) {
        this.codes.add(code);
    }

    public void addStrategy(String strategy) {
        this.strategies.add(strategy);
    }

    public void addpersonalization(String personalization) {
        this.personalizations.add(personalization);
    }

    /**
     * Joins in insertion order with no spaces, so codes "a" then "b" give "a,b", and no codes give
     * an empty string; duplicates are kept as added.
     */
    public String getCodes() {
        return TextUtils.join(",", codes);
    }

    public String getPersonalizations() {
        return TextUtils.join(",", personalizations);
    }

    public String getStrategies() {
        return TextUtils.join(",", strategies);
    }

    public int getTotal() {
        return total;
    }

    public String getView() {
        return view;
    }
}
