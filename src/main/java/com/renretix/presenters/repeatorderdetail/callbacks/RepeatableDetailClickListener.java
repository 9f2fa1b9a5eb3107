/*
 * Single-method listener that is given the RepeatOrderDetail that was clicked.
 */
package com.renretix.presenters.repeatorderdetail.callbacks;

import com.renretix.models.models.shopping.RepeatOrderDetail;

public interface RepeatableDetailClickListener {
    void onDetailClick(RepeatOrderDetail repeatOrderDetail);
}
