/*
 * Pairs a phone number with a one-time code, serialized as "phone_number" and "totp".
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class PersonOTP(
    @SerializedName("phone_number")
    var phone_number: String?,
    @SerializedName("totp")
    var totp: String?
)
