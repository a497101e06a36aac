/*
 * Copies the three status fields out of the raw result map once, at construction, and exposes them
 * read-only; toString joins them for logging.
 */
package com.valvolia.base_utils.payutils;

import java.util.Map;

/**
 * 支付宝支付结果: the fields of the map the Alipay SDK returns (resultStatus "9000" = paid,
 * "6001" = cancelled).
 */
public class PayResult {

    private String resultStatus;

    private String result;

    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and so does any missing key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
