package com.renretix.baseui.deprecated.pager;

/**
 * The state of a paged list's last cell: loading the next page, or showing that it failed.
 */
@Deprecated
public enum PagedCellState {
    PAGING,
    ERROR
}
