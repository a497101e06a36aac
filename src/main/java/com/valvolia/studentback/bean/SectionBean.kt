package com.valvolia.studentback.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of the statistics list: a question header (isHeader, header text) or one answer count (t).
 */
class SectionBean : SectionEntity<DataStatItem> {

    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    constructor(item: DataStatItem) : super(item)
}
