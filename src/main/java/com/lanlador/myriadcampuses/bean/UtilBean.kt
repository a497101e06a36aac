/*
 * Read-only data class; both src and info may be null, so callers must handle missing values.
 */
package com.lanlador.myriadcampuses.bean

data class UtilBean(val src: Int?, val info: String?) {
}
