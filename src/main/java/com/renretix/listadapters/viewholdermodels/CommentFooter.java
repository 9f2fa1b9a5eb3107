package com.renretix.listadapters.viewholdermodels;

import android.content.Context;

/**
 * The footer row of the comments list: a loading spinner shown while more comments may come.
 */
public class CommentFooter implements IViewHolderModel {
    private final Context context;
    private final boolean visible;

    public CommentFooter(Context context, boolean visible) {
        this.context = context;
        this.visible = visible;
    }

    public Context getContext() {
        return context;
    }

    public boolean isVisible() {
        return visible;
    }
}
