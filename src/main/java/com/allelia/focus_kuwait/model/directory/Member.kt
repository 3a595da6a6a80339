/*
 * Holds one directory member record decoded from JSON, with each property bound to its snake_case
 * key through Gson's SerializedName on the backing field. Every value is kept as a string,
 * including the coordinates, dates and relation sort order, so any numeric or date use must parse
 * the value first.
 */
package com.allelia.focus_kuwait.model.directory

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. A key missing from the JSON then keeps "", while an explicit JSON null stores
 * null, so readers must handle both. As a data class, its equality, hashCode and copy cover all
 * listed fields.
 */
data class Member(

	@field:SerializedName("email_id")
	val emailId: String? = "",

	@field:SerializedName("working_discipline")
	val workingDiscipline: String? = "",

	@field:SerializedName("moh")
	val moh: String? = "",

	@field:SerializedName("latitude")
	val latitude: String? = "",

	@field:SerializedName("mobile_no")
	val mobileNo: String? = "",

	@field:SerializedName("relationid")
	val relationid: String? = "",

	@field:SerializedName("del_status")
	val delStatus: String? = "",

	@field:SerializedName("landphone_no")
	val landphoneNo: String? = "",

	@field:SerializedName("home_address")
	val homeAddress: String? = "",

	@field:SerializedName("family_photo")
	val familyPhoto: String? = "",

	@field:SerializedName("id")
	val id: String? = "",

	@field:SerializedName("wedding")
	val wedding: String? = "",

	@field:SerializedName("relationship")
	val relationship: String? = "",

	@field:SerializedName("last_modified")
	val lastModified: String? = "",

	@field:SerializedName("longitude")
	val longitude: String? = "",

	@field:SerializedName("image")
	val image: String? = "",

	@field:SerializedName("address")
	val address: String? = "",

	@field:SerializedName("relation_sort_order")
	val relationSortOrder: String? = "",

	@field:SerializedName("family_kuwait")
	val familyKuwait: String? = "",

	@field:SerializedName("membership_id")
	val membershipId: String? = "",

	@field:SerializedName("mobile_no1")
	val mobileNo1: String? = "",

	@field:SerializedName("wife_work_place")
	val wifeWorkPlace: String? = "",

	@field:SerializedName("unit")
	val unit: String? = "",

	@field:SerializedName("phone_no_india")
	val phoneNoIndia: String? = "",

	@field:SerializedName("dob")
	val dob: String? = "",

	@field:SerializedName("company_name")
	val companyName: String? = "",

	@field:SerializedName("name")
	val name: String? = "",

	@field:SerializedName("unitid")
	val unitid: String? = "",

	@field:SerializedName("blood_group")
	val bloodGroup: String? = "",

	@field:SerializedName("civil_id")
	val civilId: String? = "",

	@field:SerializedName("lat_kuwait")
	val lat_kuwait: String? = "",

	@field:SerializedName("lon_kuwait")
	val lon_kuwait: String? = ""
)
