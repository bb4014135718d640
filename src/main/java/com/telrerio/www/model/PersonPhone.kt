/*
 * Holds a single nullable phone number, serialized by Gson as "phone_number".
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class PersonPhone(
    @SerializedName("phone_number")
    var phone_number: String?
)
