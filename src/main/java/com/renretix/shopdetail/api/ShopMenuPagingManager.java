/*
 * Tracks paging state for the shop menu: the next page number, which starts at 1, the page size
 * and a total item count. The offset and current page are derived from nextPageNumber.
 * hasMorePages compares the offset with the last value given to setTotalItems. Because total
 * starts at 0, hasMorePages is false until a total is set.
 */
package com.renretix.shopdetail.api;

import com.renretix.services.restaurantmanager.interfaces.PagingManager;

public class ShopMenuPagingManager implements PagingManager {

    private static final int MAX = 20;
    public static final int MAX_PRODUCTS = 12;

    private int pageSize = MAX;
    private int total;
    private int nextPageNumber = 1;

    @Override
    public int getCurrentPage() {
        return this.nextPageNumber - 1;
    }

    @Override
    public int getOffset() {
        // For example, nextPageNumber 3 with page size 20 gives offset 40; the first page gives
        // offset 0.
        return (this.nextPageNumber - 1) * getPageSize();
    }

    @Override
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public int getTotalItems() {
        return this.total;
    }

    @Override
    public boolean hasMorePages() {
        // With a total of 45 and a page size of 20, offsets 0, 20 and 40 report more pages, but
        // offset 60 does not.
        return getOffset() < this.total;
    }

    @Override
    public void incrementPageNumber() {
        this.nextPageNumber++;
    }

    @Override
    public boolean isShowingFirstPage() {
        // This compares against the constant MAX, not the current page size. With the default size
        // of 20, it is true when nextPageNumber is 2.
        return this.getOffset() == MAX;
    }

    @Override
    public void resetPageNumber() {
        this.nextPageNumber = 1;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setTotalItems(int total) {
        this.total = total;
    }

    public int getMaxProducts(){
        return MAX_PRODUCTS;
    }
}
