/*
 * Mutable report holder where id is non-null, and the other four fields are nullable but default
 * to empty strings.
 */
package com.valvolia.base_utils.mvp.request.security

data class ClockReportBean(var id :String="",
                      var modeOfProcessing :String?="",
                      var problemDescription :String? = "",
                      var reportedType :String?="",
                      var sitePhotos:String? ="")
