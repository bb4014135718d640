/*
 * Gson model of an id, mapped by its field name, and nullable scores.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Answers(
    var id: String,
    @SerializedName("scores") var scores: ArrayList<Scores>?
)
