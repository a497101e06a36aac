/*
 * Holds one card transaction record as twenty-four non-null String fields, so amounts such as
 * monDeal and times such as dealTime stay text, and any arithmetic or date handling needs parsing
 * first.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

data class CardRecord(
    val accName: String,
    val accNum: String,
    val businessName: String,
    val businessNum: String,
    val cardAccNum: String,
    val dealTime: String,
    val deviceName: String,
    val deviceNum: String,
    val eWalletId: String,
    val eWalletName: String,
    val feeName: String,
    val feeNum: String,
    val isRed: String,
    val monCard: String,
    val monDb: String,
    val monDeal: String,
    val monDiscount: String,
    val optName: String,
    val optNum: String,
    val perCode: String,
    val recFlag: String,
    val recNum: String,
    val redFlag: String,
    val uploadTime: String
)
