/*
 * Contract for paged list tracking: a page counter, a known item total and a page size, plus
 * default page sizes for orders, shop lists and swimlanes.
 */
package com.renretix.services.restaurantmanager.interfaces;

public interface PagingManager {
    int ORDERS_PAGE_SIZE = 10;
    int SHOP_LIST_PAGE_SIZE = 50;
    int SWIMLANES_PAGE_SIZE = 10;

    int getCurrentPage();

    int getOffset();

    int getPageSize();

    int getTotalItems();

    boolean hasMorePages();

    void incrementPageNumber();

    boolean isShowingFirstPage();

    void resetPageNumber();

    void setPageSize(int pageSize);

    void setTotalItems(int totalItems);
}
