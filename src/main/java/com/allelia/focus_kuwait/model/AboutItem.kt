/*
 * Holds one about-page entry, mapping snake_case JSON keys onto camelCase properties through
 * SerializedName.
 */
package com.allelia.focus_kuwait.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable Strings defaulting to null.
 */
data class AboutItem(
	@field:SerializedName("del_status")
	val delStatus: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("last_modified")
	val lastModified: String? = null,

	@field:SerializedName("content")
	val content: String? = null
)
