package net.telteria.doctorapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "telteria.apps.doctorApp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mobile";
  public static final int VERSION_CODE = 417;
  public static final String VERSION_NAME = "4.1.7-mobile";
  public static final boolean isTablet = false;
  public static final boolean isTv = false;
  public static final boolean isPatient = false;
}
