/*
 * Collects swimlane codes, strategies and personalizations in the order they are added and returns
 * each list as one comma-joined string. It also exposes a fixed view name and a total given at
 * construction.
 */
package com.renretix.models.tracking;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SwimlanesData {

    List<String> codes = new ArrayList<>();
    List<String> strategies = new ArrayList<>();
    List<String> personalizations = new ArrayList<>();
    String view = "shop_list";
    int total;

    public SwimlanesData(int total) {
        this.total = total;
    }

    public void addCode(String code) {
        codes.add(code);
    }

    public void addStrategy(String strategy) {
        strategies.add(strategy);
    }

    public void addpersonalization(String personalization) {
        personalizations.add(personalization);
    }

    /**
     * Joins in insertion order; for example, codes added as a then b give "a,b", and an empty list
     * gives an empty string.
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
