/*
 * Holds one text under each of the Gson keys "ar" and "en", both typed as non-null String.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class QuestionsName(
    @SerializedName("ar")
    var ar: String,
    @SerializedName("en")
    var en: String

)
