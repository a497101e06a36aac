/*
 * Callbacks reporting a payment outcome: success, error or cancellation.
 */
package com.valvolia.base_utils.payutils;

public interface PayResultListener {
    void onPaySuccess();
    void onPayError();
    void onPayCancel();
}
