/*
 * Holds one node's info, time, person and picture-list strings, each nullable and mutable.
 */
package com.lanlador.complain.advice.bean

class ComplainNodeBean(
        var info: String?,
        var time: String?,
        var person: String?,
        var picList: String?
)
