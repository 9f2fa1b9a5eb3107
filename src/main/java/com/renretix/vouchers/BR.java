package com.renretix.vouchers;

/** Variable ids of the vouchers screens' data binding (generated-code pattern; ids follow the module's sorted names). */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
