package com.lanlador.myriadcampuses.adapter

import com.chad.library.adapter.base.entity.SectionEntity
import com.lanlador.myriadcampuses.mvp.bean.response.Application

/**
 * A row of the sectioned app list: a category header (isHeader, header) or one app (t).
 */
class AppSection : SectionEntity<Application> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)
    constructor(t: Application) : super(t)
}
