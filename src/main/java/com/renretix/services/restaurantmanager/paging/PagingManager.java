/*
 * Serializable paging state that turns a page counter and a page size into a request offset and
 * compares that offset with the last recorded total. getOffset, getCurrentPage, hasMorePages and
 * isShowingFirstPage all derive from the same counter, so reading them before or after
 * incrementPageNumber yields different pages.
 */
package com.renretix.services.restaurantmanager.paging;

import java.io.Serializable;

public class PagingManager implements com.renretix.services.restaurantmanager.interfaces.PagingManager, Serializable {
    /**
     * Starts at 1 so the first offset is 0 and getCurrentPage stays 0 until the first increment.
     */
    private int nextPageNumber = 1;
    private int totalRestaurants = 0;
    private int pageSize = SHOP_LIST_PAGE_SIZE;

    @Override
    public int getCurrentPage() {
        return nextPageNumber - 1;
    }

    @Override
    public int getOffset() {
        return (nextPageNumber - 1) * getPageSize();
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getTotalItems() {
        return totalRestaurants;
    }

    @Override
    public boolean hasMorePages() {
        // With 120 items and page size 50, offsets 0, 50 and 100 return true and offset 150
        // returns false.
        return getOffset() < totalRestaurants;
    }

    @Override
    public void incrementPageNumber() {
        nextPageNumber++;
    }

    @Override
    public boolean isShowingFirstPage() {
        // With a non-zero page size this holds only when the counter is 2, e.g. offset 50 with
        // page size 50 after one increment.
        return getOffset() == getPageSize();
    }

    @Override
    public void resetPageNumber() {
        nextPageNumber = 1;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void setTotalItems(int totalRestaurants) {
        this.totalRestaurants = totalRestaurants;
    }
}
