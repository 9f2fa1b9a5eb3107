package com.renretix.baseui.deprecated.pager;

/**
 * Told when a paged list reaches its paging cell, so the next page is loaded.
 */
@Deprecated
public interface PagingCallback {
    void pagingInvoked();
}
