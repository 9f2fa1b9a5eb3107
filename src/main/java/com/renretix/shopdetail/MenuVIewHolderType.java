/*
 * Holds integer view-type codes for menu rows. SEARCH uses a negative value, apart from the
 * positive product and view-all codes.
 */
package com.renretix.shopdetail;

public class MenuVIewHolderType {
    public static final int PRODUCT_ITEM = 2;
    public static final int VIEW_ALL_ITEM = 3;
    public static final int SEARCH = -1;
}
