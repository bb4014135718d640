/*
 * Gson model holding a pair of strings under the ar and en keys.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Comp(
    @SerializedName("ar") var ar: String,
    @SerializedName("en") var en: String
)
