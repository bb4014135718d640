package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

/**
 * If either object is absent, Gson leaves it null despite the non-null type.
 */
data class recommendations(

    @SerializedName("total_risk")
    var total_risk: total_risk,
    @SerializedName("todo")
    var todo: Todo
)
