/*
 * A Gson type token for List<TargetRange?>?, which EditTargetRangeBSActivity uses to parse the
 * saved target ranges.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.targetrange

import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange

class TargetRangeListType : TypeToken<List<TargetRange?>?>()
