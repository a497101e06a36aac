/*
 * Data holder for one selectable group row: its name and id, a default member id, whether it is
 * checked, and whether it can be opened further.
 */
package com.lanlador.repair.mvvm.bean

data class AssignGroupListBean(
    var name: String,//组名名称
    var id: String,//组ID
    var groupId: String = "",//默认成员Id
    var choice: Boolean = false,//选中
    var next: Boolean //是否可以进入下级
) {
    /**
     * Lists every constructor field in declaration order.
     */
    override fun toString(): String {
        return "AssignGroupListBean(name=$name, id=$id, groupId=$groupId, choice=$choice, next=$next)"
    }
}
