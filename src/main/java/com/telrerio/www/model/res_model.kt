/*
 * A read-only response shape: Gson fills five strings and a Person list from JSON keys that match
 * each property name.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class res_model(
    @SerializedName("status")
    val status: String,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("usr_id")
    val usr_id: String,

     @SerializedName("totp")
    val totp: String,

     @SerializedName("data")
    val data: List<Person>
)
