/*
 * Result of the repeatable order lookup; it holds one RepeatableOrder, exposed through a getter
 * with no setter.
 */
package com.renretix.services.usermanager;

import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.results.WSResult;

import java.io.Serializable;

public class GetRepeatableOrderByIdResult extends WSResult implements Serializable {

    private RepeatableOrder orders;

    public RepeatableOrder getOrders() {
        return orders;
    }
}
