/*
 * Gson model of an id with ar and en strings, listed in Complains' complainGrades.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class ComplainGrades(
    @SerializedName("id") var id: String,
    @SerializedName("ar") var ar: String,
    @SerializedName("en") var en: String
)
