/*
 * Limits a text field to a non-negative decimal. Only digits and dots pass, and a second dot is
 * refused. Typing after the point is refused once two digits follow it. A leading "." becomes
 * "0.", and a leading "0" is refused while there is no point. An edit that would push the value
 * above 100000 is dropped. Returning "" discards the typed text; returning the source keeps it.
 */
package com.valvolia.base_utils.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键

        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the leading digit of a value such as "5.3" puts "0" in its place, giving
            // "0.3" rather than ".3".
            if (dstart == 0 && destText.indexOf(".") == 1) {
                return "0";
            }
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        //已经输入小数点的情况
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(sourceText)) {
                    return "";
                }
                //验证小数位精度
                int index = destText.indexOf(".");
                int length = destText.trim().length();
                // For example, with dest "12.34" the index is 2 and the length is 5, and 5 - 2 = 3
                // > 2, so a digit typed after the point is refused; with "12.3" the difference is
                // 2 and the digit is accepted.
                if (length - index > 2 && dstart > index) {
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(sourceText) && dstart == 0) {
                    return "0.";
                }
                if ("0".equals(sourceText) && dstart == 0) {
                    return "";
                }
            }
        }
        // The value the field would hold after this edit, with the new text replacing dstart..dend; it
        // is checked against the 100000 limit.
        String value = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        //超过上限时不接受输入
        if (Double.parseDouble(value) > 100000) {
            // Returning the replaced slice of dest leaves the field unchanged. For example,
            // "99999" plus "9" gives 999999 and is refused, while exactly 100000 passes.
            return dest.subSequence(dstart, dend);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(sourceText);
            return stringBuilder.toString();
        }
    }
}
