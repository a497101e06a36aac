/*
 * Holds one entry: an image of any type plus two text fields.
 */
package com.lanlador.employment.bean

data class EmployAppBean(var img: Any, var info: String, var des:String)//这里info是功能的名称，des是功能的描述
