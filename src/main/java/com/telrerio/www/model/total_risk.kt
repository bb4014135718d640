/*
 * Two strings that Gson fills from the JSON keys ar and en.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class total_risk(

    @SerializedName("ar")
    var ar: String,

    @SerializedName("en")
    var en: String
)
