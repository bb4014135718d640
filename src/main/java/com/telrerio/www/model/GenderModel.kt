/*
 * Holds a single nullable gender value, read and written by Gson under the key "gender".
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class GenderModel(
    @SerializedName("gender")
    var gender: String?
)
