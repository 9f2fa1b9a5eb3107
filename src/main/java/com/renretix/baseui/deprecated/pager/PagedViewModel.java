package com.renretix.baseui.deprecated.pager;

/**
 * An item of a {@link PagedAdapter}'s list; its view type picks the cell that shows it.
 */
@Deprecated
public abstract class PagedViewModel {

    public abstract int getViewType();
}
