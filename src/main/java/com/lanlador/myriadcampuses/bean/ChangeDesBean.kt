/*
 * Pairs a required type string with content that may be null.
 */
package com.lanlador.myriadcampuses.bean

class ChangeDesBean(var type:String,var content:String?)
