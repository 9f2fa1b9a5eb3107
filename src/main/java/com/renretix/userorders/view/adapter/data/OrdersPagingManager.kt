/*
 * Tracks offset-based paging. nextPageNumber starts at 1 and callers advance or reset it. The
 * offset is derived from it with a page size fixed at 10, and hasMorePages compares that offset
 * with the total stored by setTotalItems. All of this lives in mutable fields, so one instance
 * carries its paging position across calls until resetPageNumber runs.
 */
package com.renretix.userorders.view.adapter.data

import com.renretix.services.restaurantmanager.interfaces.PagingManager
import javax.inject.Inject

class OrdersPagingManager @Inject constructor() : PagingManager {

    private var total: Int = 0
    private var pageSize: Int = 10
    private var nextPageNumber:Int = 1

    override fun getCurrentPage(): Int {
        // After a reset this returns 0, and after one increment it returns 1.
        return nextPageNumber -1
    }

    override fun getOffset(): Int {
        // For example, nextPageNumber 3 gives offset (3-1)*10 = 20.
        return (nextPageNumber - 1) * pageSize
    }

    override fun getPageSize(): Int {
        return pageSize
    }

    override fun getTotalItems(): Int {
        return total
    }

    override fun hasMorePages(): Boolean {
        // With a total of 25, offsets 0, 10 and 20 return true and offset 30 returns false.
        return offset < total
    }

    override fun incrementPageNumber() {
        nextPageNumber += 1
    }

    override fun isShowingFirstPage(): Boolean {
        val offset = offset
        // True only when the offset equals 10, which happens when nextPageNumber is 2.
        return offset == pageSize
    }

    override fun resetPageNumber() {
        nextPageNumber = 1
    }

    override fun setPageSize(pageSize: Int) {
        // Default page size = 10
    }

    override fun setTotalItems(totalItems: Int) {
        this.total = totalItems
    }

}
