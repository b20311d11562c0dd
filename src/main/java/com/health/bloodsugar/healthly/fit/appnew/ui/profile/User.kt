/*
 * Plain mutable holder for a profile's sex, name and birth year.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.profile

class User(var sex: Int, var name: String, var yearOfBirth: Int)
