package com.renretix.fintech_checkout;

/** Variable ids of fintech checkout's data bindings (generated-code pattern): the shipping screen and its rows bind viewModel. */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
