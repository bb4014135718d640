/*
 * A response shape that Gson fills from matching JSON keys, with nested results, recommendations
 * and Advices objects beside three strings.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON can leave its field null despite the non-null type.
 */
data class results_model(
    @SerializedName("status")
    var status: String,

    @SerializedName("results")
    var results: results,

    @SerializedName("reason")
    var reason: String,

    @SerializedName("reason_ar")
    var reason_ar: String,

    @SerializedName("recommendations")
    var recommendations: recommendations,

    @SerializedName("advices")
    var advices: Advices
)
