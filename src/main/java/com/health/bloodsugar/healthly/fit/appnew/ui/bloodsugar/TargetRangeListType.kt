/*
 * A Gson type token that captures List<TargetRange?>? so a target-range list can be deserialized.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar

import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange

class TargetRangeListType : TypeToken<List<TargetRange?>?>()
