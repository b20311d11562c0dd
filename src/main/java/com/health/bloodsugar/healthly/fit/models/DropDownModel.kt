package com.health.bloodsugar.healthly.fit.models

/**
 * One entry of a drop-down filter, stored as JSON under FILTER_ITEMS; id is the entry's position
 * as a string ("0" is the "all" entry).
 */
data class DropDownModel(var id: String, var name: String, var isSelected: Boolean = false)
