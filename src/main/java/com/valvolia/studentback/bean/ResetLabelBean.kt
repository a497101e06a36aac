/*
 * Pairs a label and id with a mutable select flag starting false; not a data class, so equality is
 * by reference.
 */
package com.valvolia.studentback.bean

class ResetLabelBean(var label: String, var id: String, var select: Boolean = false)
