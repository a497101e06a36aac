/*
 * Version-update response model: only changelog is mutable and nullable, and the nested binary
 * holds the file size.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

/***
 * 版本更新模型
 */
data class AppInfo(
    val name: String,
    val version: String,
    var changelog: String?,
    val updated_at: Int,
    val versionShort: String,
    val build: String,
    val installUrl: String,
    val install_url: String,
    val direct_install_url: String,
    val update_url: String,
    val binary: Binary
) {
    data class Binary(
        val fsize: Int
    )
}
