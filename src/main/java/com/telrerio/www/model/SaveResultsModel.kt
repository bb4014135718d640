/*
 * Holds an integer id and three mutable float ratios; it has no Gson key annotations.
 */
package com.telrerio.www.model

data class SaveResultsModel(
    var id:Int,
    var flu_ratio:Float,
    var covid_ratio:Float,
    var cold_ratio:Float
)
