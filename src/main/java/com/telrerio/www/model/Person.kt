/*
 * Describes a person with Gson-mapped properties, all of them nullable, so a missing JSON key
 * leaves that property null. Names, phone, gender, birth date, height and weight are strings,
 * location is a Double latitude and longitude pair, and status is a read-only Boolean.
 */
package com.telrerio.www.model

import com.google.gson.annotations.SerializedName

data class Person(
    @SerializedName("id") var id: String?,
    @SerializedName("first_name") var first_name: String?,
    @SerializedName("last_name") var familyName: String?,
    @SerializedName("phone_number") var phone_number: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("birth_date") var birth_date: String?,
    @SerializedName("height") var height: String?,
    @SerializedName("weight") var weight: String?,
    @SerializedName("latitude") var latitude: Double?,
    @SerializedName("longitude") var longitude: Double?,
    @SerializedName("status") val status: Boolean?
)
