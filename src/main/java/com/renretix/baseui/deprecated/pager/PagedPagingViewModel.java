package com.renretix.baseui.deprecated.pager;

/**
 * The last item of a paged list while more pages may follow: its cell asks for the next page.
 */
@Deprecated
public class PagedPagingViewModel extends PagedViewModel {

    @Override
    public int getViewType() {
        return PagedAdapter.PAGING_VIEW_TYPE;
    }
}
