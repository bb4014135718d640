package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these lists from JSON; a missing key leaves the field null.
 */
data class Advices(
    @SerializedName("complains") var complains: List<Todo>,
    @SerializedName("general") var general: List<Todo>,
    @SerializedName("risks") var risks: List<Todo>
)
