/*
 * Wraps a list of AboutItem entries with response text, status and modified date.
 */
package com.allelia.focus_kuwait.model

import com.google.gson.annotations.SerializedName

/**
 * Status is an Int?, not a String.
 */
data class AboutRes(
	@field:SerializedName("response")
	val response: String? = null,

	@field:SerializedName("about")
	val about: List<AboutItem>? = null,

	@field:SerializedName("modified_date")
	val modifiedDate: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
