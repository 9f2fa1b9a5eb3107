/*
 * Contract for paged loading: current page, page size, total items, a remaining-pages check, a
 * tolerant flag and a request offset. The constants are page sizes for shop lists, orders and
 * swimlanes.
 */
package com.renretix.models.results;

public interface PagingManager {
    int SHOP_LIST_PAGE_SIZE = 50;
    int ORDERS_PAGE_SIZE = 10;
    int SWIMLANES_PAGE_SIZE = 10;

    boolean hasMorePages();

    boolean isShowingFirstPage();

    void incrementPageNumber();

    void resetPageNumber();

    int getPageSize();

    void setTotalItems(int totalItems);

    int getTotalItems();

    int getCurrentPage();

    boolean getTolerant();

    void setTolerant(boolean tolerant);

    void setPageSize(int pageSize);

    int getOffset();
}
