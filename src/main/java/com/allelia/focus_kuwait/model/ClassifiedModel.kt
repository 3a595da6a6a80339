/*
 * Nests the classified data classes; the outer class holds no state.
 */
package com.allelia.focus_kuwait.model

class ClassifiedModel {


    /**
     * Property names stay snake_case and are not annotated.
     */
    data class Classified(
        val id: String = "",
        val title: String? = "",
        val content: String? = "",
        val last_modified: String? = "",
        val del_status: String? = ""
    )

    /**
     * A subset of Classified's fields.
     */
    data class ClassifiedData(val id:  String = "", val title: String? = "", val content: String? = "")

    /**
     * Only status has no default.
     */
    data class ClassifiedRes(val status: Int, val response: String? = "", val classifieds: ArrayList<Classified>? = null, val modified_date: String? = "")
}
