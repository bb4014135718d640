/*
 * Gson fills this string and integer pair from the JSON keys name and value.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Scores(
     @SerializedName("name")
    var name: String,

     @SerializedName("value")
    var value: Int
)
