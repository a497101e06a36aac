package com.lanlador.employment.bean

/**
 * One cell of the job filter grid: either a section title (type 1, with its section number) or a
 * choice of that section (type 0: the value sent as the filter, and the label shown).
 */
class GridItemBean {
    var type = 0
    var section = 0
    var title: String? = null
    var id: String = ""
    var name: String? = null
    var isChoice = false

    /** A section title row. */
    constructor(section: Int, title: String) {
        this.type = 1
        this.section = section
        this.title = title
    }

    /** A choice row: id is the value sent, name the label shown. */
    constructor(id: String, name: String) {
        this.id = id
        this.name = name
    }
}
