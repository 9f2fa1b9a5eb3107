package com.renretix.loyalty_program;

/** Variable ids of the loyalty program screen's data binding (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
