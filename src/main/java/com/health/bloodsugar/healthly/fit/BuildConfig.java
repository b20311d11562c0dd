package com.health.bloodsugar.healthly.fit;

/**
 * Build constants that the Gradle build would generate; written by hand for the Maven build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.health.bloodsugar.healthly.fit";
    /** Remote config minimum fetch interval, in seconds. */
    public static final long Minimum_Fetch = 3600L;
}
