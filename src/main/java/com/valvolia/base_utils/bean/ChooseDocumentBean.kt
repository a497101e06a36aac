/*
 * A mutable holder for one file entry's path, names, dates, size, FileType and list position, each
 * with a default.
 */
package com.valvolia.base_utils.bean

import com.valvolia.base_utils.utils.FileType

data class ChooseDocumentBean(
    var path: String = "",
    var displayName: String = "",
    var title: String = "",
    var addDate: String = "",
    var modifiedDate: String = "",
    var size: String = "",
    var fileType: FileType? = null, var positoion: Int = 0
)
