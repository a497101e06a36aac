/*
 * Pairs a file's path with its name; both are non-null strings.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class FileInfo(
    val path: String,
    val name: String
)
