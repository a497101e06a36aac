/*
 * Holds the on/off state of eight work-order status filters, turns the checked ones into integer
 * status codes, and can reset them all.
 */
package com.lanlador.repair.mvvm.bean

data class FilterStatusBean(
    var new: Boolean = false,//0 新工单
    var work: Boolean = false,//1 处理中
    var need: Boolean = false,//2 待协助
    var pending: Boolean = false,//3 待挂起
    var esc: Boolean = false,//4 待升级
    var re_open: Boolean = false,//5 待审核
    var close: Boolean = false,//6 已关闭
    var cancel: Boolean = false
) {
    /**
     * Codes come out in ascending order: for example, work and close set gives [1, 6], and no
     * flags set gives an empty list.
     */
    fun getStatusList(): ArrayList<Int> {
        val status = arrayListOf<Int>()
        if (new) status.add(0)
        if (work) status.add(1)
        if (need) status.add(2)
        if (pending) status.add(3)
        if (esc) status.add(4)
        if (re_open) status.add(5)
        if (close) status.add(6)
        // cancel maps to 7, the only code not listed beside the fields.
        if (cancel) status.add(7)
        return status
    }

    /**
     * After this, getStatusList returns an empty list.
     */
    fun clear() {
        this.new = false
        this.work = false
        this.need = false
        this.pending = false
        this.esc = false
        this.re_open = false
        this.close = false
        this.cancel = false
    }


}
