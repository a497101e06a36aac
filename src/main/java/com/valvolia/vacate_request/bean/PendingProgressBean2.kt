/*
 * Holds the text of one progress entry; only person and content may be null.
 */
package com.valvolia.vacate_request.bean

data class PendingProgressBean2(val person: String?,
    val info: String,
    val time: String,
    val content: String?) {

  /**
   * The printed label is PendingProgressListBean.
   */
  override fun toString(): String {
    return "PendingProgressListBean(person=$person, info=$info, time=$time, content=$content)"
  }
}
