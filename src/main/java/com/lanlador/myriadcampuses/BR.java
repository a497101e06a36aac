/*
 * Fixed indexes for the binding variable names; _all stands for every property at once.
 */
package com.lanlador.myriadcampuses;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int model = 3;
}
