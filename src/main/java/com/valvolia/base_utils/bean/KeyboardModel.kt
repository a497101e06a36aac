/*
 * Pairs a nullable key with its nullable keyEng counterpart, both mutable.
 */
package com.valvolia.base_utils.bean

data class KeyboardModel(var key: String?, var keyEng: String?)
