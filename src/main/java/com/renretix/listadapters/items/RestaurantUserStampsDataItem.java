/*
 * Represents one row of a stamps list that is either a data row or a header row. A data row holds
 * a shop, its stamp and the stamp state, and a header row holds a quantity and a header type. The
 * constructor used picks the kind, and the setters let either kind be filled in later.
 */
package com.renretix.listadapters.items;

import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.stamps.Stamp;

public class RestaurantUserStampsDataItem {
    private Shop shop;
    private Stamp stamps;
    private Stamp.State state;
    /**
     * The defaults describe a data row: not a header, an empty header type and a quantity of -1
     * until set.
     */
    private boolean isHeader = false;
    private String headerType = "";
    private int quantity = -1;

    public RestaurantUserStampsDataItem(Shop shop, Stamp stamps, Stamp.State state) {
        this.shop = shop;
        this.stamps = stamps;
        this.state = state;
    }

    public String getHeaderType() {
        return headerType;
    }

    public int getQuantity() {
        return quantity;
    }

    public Shop getShop() {
        return shop;
    }

    public Stamp getStamps() {
        return stamps;
    }

    public Stamp.State getState() {
        return state;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHeaderType(String typeHeader) {
        this.headerType = typeHeader;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setStamps(Stamp stamps) {
        this.stamps = stamps;
    }

    public void setState(Stamp.State state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Requires shop to be set; rows built by the other two constructors leave it null.
        return shop.toString();
    }

    public RestaurantUserStampsDataItem(int quantity, String type, boolean withQuantity) {
        this.quantity = quantity;
        headerType = type;
        // The withQuantity argument is stored as the header flag.
        isHeader = withQuantity;
    }

    public RestaurantUserStampsDataItem() {

    }

}
