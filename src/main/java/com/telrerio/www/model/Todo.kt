/*
 * Holds four strings that Gson fills from the JSON keys ar, en, comp_ar and comp_en.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Todo(

    @SerializedName("ar")
    var ar: String,

    @SerializedName("en")
    var en: String,

    @SerializedName("comp_ar")
    var comp_ar: String,

    @SerializedName("comp_en")
    var comp_en: String
)
