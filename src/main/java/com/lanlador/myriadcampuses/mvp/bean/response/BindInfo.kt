/*
 * Holds a bound account's identity fields; createTimeStamp is typed Any, so it has no fixed type.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class BindInfo(
        val id: String,
        val mobile: String,
        val password: String,
        val name: String,
        val idCard: String,
        val isVisitor: String,
        val createTime: String,
        val createTimeStamp: Any
)
