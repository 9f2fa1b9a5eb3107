/*
 * Wires a view's clicks to a HeaderCallbackItem: the constructor replaces the view's click
 * listener with one that calls callback.onClick().
 */
package com.renretix.shopdetail.header;

import android.view.View;

public class HeaderClickeableItem {

    public HeaderClickeableItem(View view, final HeaderCallbackItem callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick();
            }
        });
    }
}
