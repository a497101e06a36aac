/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.valvolia.base_utils.mvp.back.repair

class DealMsgNumBack
