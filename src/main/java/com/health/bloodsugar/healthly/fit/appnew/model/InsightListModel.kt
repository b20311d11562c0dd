/*
 * Pairs one insight category type with the entries listed under it.
 */
package com.health.bloodsugar.healthly.fit.appnew.model

class InsightListModel(
    var type: InsightModel.Type,
    var list: List<InsightModel>

)
