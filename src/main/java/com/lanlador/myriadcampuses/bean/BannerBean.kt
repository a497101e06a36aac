/*
 * Wraps one nullable url typed Any?, so it accepts a value of any type.
 */
package com.lanlador.myriadcampuses.bean

class BannerBean(
    var url: Any?
)
