/*
 * Wraps a list of nested Dict entries in a data class, keeping each entry's fields as given.
 */
package com.valvolia.base_utils.mvp.back.vacate

data class VacateTypeBack(val dictList: List<Dict>){

    /**
     * Here sort is the only Int field. The six Any fields stay untyped and non-null, so a null
     * cannot be stored in them.
     */
    data class Dict(
        val createBy: Any,
        val createDate: Any,
        val delFlag: Any,
        val description: String,
        val id: String,
        val label: String,
        val parentId: Any,
        val remarks: String,
        val sort: Int,
        val type: String,
        val updateBy: Any,
        val updateDate: Any,
        val value: String)
}
