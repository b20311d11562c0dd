/*
 * Holds a nullable value, a message and a good/bad flag.
 */
package com.health.bloodsugar.healthly.fit.models

data class PerformanceModel(var value: Float? = null,
                            var message : String? = null,
                            var isGood:Boolean? = null)
