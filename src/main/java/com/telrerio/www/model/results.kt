/*
 * Three float fields that Gson fills from the JSON keys flu, covid and cold.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class results(
    @SerializedName("flu")
    var flu: Float,

    @SerializedName("covid")
    var covid: Float,

    @SerializedName("cold")
    var cold: Float
)
