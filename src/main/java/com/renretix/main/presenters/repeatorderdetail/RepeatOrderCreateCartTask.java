/*
 * A Task subclass whose only member is a provider of the checkout state repository, obtained from
 * the service locator when each instance is created.
 */
package com.renretix.main.presenters.repeatorderdetail;

import checkout.CheckoutStateRepository;

import com.renretix.di.java.ServiceLocator;
import com.renretix.main.presenters.base.Task;

import providers.Provider;

public class RepeatOrderCreateCartTask extends Task<Object, Object> {

    private final Provider<CheckoutStateRepository> checkoutStateRepository = ServiceLocator.provider(CheckoutStateRepository.class);

}
