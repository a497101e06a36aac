package com.lanlador.complain.advice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.lanlador.complain.advice";
  public static final String BUILD_TYPE = "debug";
  public static final boolean isModule = false;
}
