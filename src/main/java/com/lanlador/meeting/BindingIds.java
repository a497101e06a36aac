/*
 * Integer ids that the meeting bindings compare against for field and variable changes.
 */
package com.lanlador.meeting;

public class BindingIds {
  public static final int infoFieldId = 0;
  public static final int modelVariableId = 3;
}
