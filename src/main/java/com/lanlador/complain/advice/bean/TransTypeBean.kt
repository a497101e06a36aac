/*
 * Optional TransInfoBean with a level, a choice flag and a read-only infoList reference.
 */
package com.lanlador.complain.advice.bean

class TransTypeBean(var choice:Boolean,var bean:TransInfoBean?,var level:Int,val infoList:List<TransInfoBean>?){}
