package com.renretix.productlist;

/** Variable ids of the product list's data bindings (generated-code pattern). */
public class BR {
  public static final int _all = 0;
}
