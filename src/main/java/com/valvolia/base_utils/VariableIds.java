package com.valvolia.base_utils;

/** Data binding variable ids. */
public class VariableIds {
  /**
   * Field id 0 means the whole observed object changed.
   */
  public static final int _all = 0;

  /**
   * Both binding Impl classes match setVariable against this id.
   */
  public static final int data = 2;
}
