/*
 * When constructed, the task builds a connection manager from the service config's base URL and
 * API key. It then creates a repeatable-order connection manager with no arguments and keeps that
 * in a final field.
 */
package com.renretix.main.shoplist.ui.presenter.tasks;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.services.core.connection.ConnectionManagerImpl;

import connection.ServiceConfig;

import orders.RepeatableOrderConnectionManager;

public class GetRepeatableOrdersTask extends Task<Object, Object> {
    private final RepeatableOrderConnectionManager repeatableOrderConnectionManager;

    public GetRepeatableOrdersTask(ServiceConfig serviceConfig) {
        new ConnectionManagerImpl<>(serviceConfig.baseUrl, serviceConfig.apiKey);
        repeatableOrderConnectionManager = new RepeatableOrderConnectionManager();
    }
}
