/*
 * Wraps one url typed Any, so it holds any object, not only text.
 */
package com.lanlador.myriadcampuses.bean

class FileInfo(var url: Any)
