package com.renretix.models.results;

import com.renretix.models.models.shopping.RepeatableOrder;

import java.io.Serializable;

/**
 * This class models the return from Get Repeatable Order By Id Service.
 */

public class GetRepeatableOrderByIdResult extends WSResult implements Serializable {
    /**
     * Holds a single RepeatableOrder despite the plural name.
     */
    private RepeatableOrder orders;

    public RepeatableOrder getOrders() {
        return orders;
    }
}
