/*
 * Declares an empty class with no members or behavior.
 */
package com.health.bloodsugar.healthly.fit.appnew

class test
