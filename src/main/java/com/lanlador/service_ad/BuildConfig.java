package com.lanlador.service_ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.lanlador.service_ad";
  public static final String BUILD_TYPE = "debug";
}
