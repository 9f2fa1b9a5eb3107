/*
 * Turns a shop's delivery type, opening state and new flag into one comma-separated status string
 * for tracking. For example, "ALL", opened 1 and new give "both,open,new".
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import com.renretix.models.models.shopping.Shop;

public class GetCommonVariable {

    public static String getRestaurantStatus(Shop shopSelected) {
        try {
            StringBuilder shopStatus = new StringBuilder();
            if (shopSelected.getDeliveryType().equals("PICK_UP")) {
                shopStatus.append("only_pickup");
            } else if (shopSelected.getDeliveryType().equals("DELIVERY"))
                shopStatus.append("only_delivery");
            else if (shopSelected.getDeliveryType().equals("ALL")) {
                shopStatus.append("both");
            }

            // An opened value of 1 wins over pre-order, and pre-order wins over 2 and 5. An
            // unrecognised delivery type leaves a leading comma, as in ",preorder,old".
            if (shopSelected.getOpened() == 1) {
                shopStatus.append(",open");
            } else if (shopSelected.isAcceptsPreOrder()) {
                shopStatus.append(",preorder");
            } else if (shopSelected.getOpened() == 2) {
                shopStatus.append(",opens_later");
            } else if (shopSelected.getOpened() == 5) {
                shopStatus.append(",closed_today");
            }

            if (shopSelected.isNew()) {
                shopStatus.append(",new");
            } else {
                shopStatus.append(",old");
            }

            return shopStatus.toString();
        } catch (Exception ex) {
            // Any exception, such as one from a null shop or delivery type, yields "NOT_SET".
            return "NOT_SET";
        }
    }
}
