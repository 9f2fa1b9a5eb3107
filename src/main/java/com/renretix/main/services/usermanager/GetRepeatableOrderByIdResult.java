package com.renretix.main.services.usermanager;

import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.results.IsEnabledResponse;

import java.io.Serializable;

/**
 * Get repeatable order by id result.
 */
public class GetRepeatableOrderByIdResult extends IsEnabledResponse implements Serializable {

    /**
     * Despite its plural name, this field holds one repeatable order.
     */
    private RepeatableOrder orders;

    /**
     * Gets orders.
     *
     * @return the orders
     */
    public RepeatableOrder getOrders() {
        return orders;
    }
}
