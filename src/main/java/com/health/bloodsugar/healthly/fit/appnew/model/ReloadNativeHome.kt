/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.health.bloodsugar.healthly.fit.appnew.model

class ReloadNativeHome {
}
