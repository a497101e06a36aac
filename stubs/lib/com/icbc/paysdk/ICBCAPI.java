// Stand-in for the ICBC pay SDK. There is no bank app or payment channel here, so nothing is ever paid:
// sendReq() keeps the request, sets the result to RESULT_FAILED (unpaid) and tells the user with a toast.
package com.icbc.paysdk;

import android.app.Activity;
import android.widget.Toast;

import com.icbc.paysdk.model.UnionPayReq;

public class ICBCAPI {

    public static final String RESULT_NONE = "none";
    public static final String RESULT_FAILED = "failed";

    private static final ICBCAPI INSTANCE = new ICBCAPI();

    private volatile UnionPayReq lastRequest;
    private volatile String lastResult = RESULT_NONE;

    private ICBCAPI() {
    }

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void sendReq(final Activity activity, UnionPayReq req) {
        lastRequest = req;
        lastResult = RESULT_FAILED;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, "工行支付不可用，未支付", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public UnionPayReq getLastRequest() {
        return lastRequest;
    }

    public String getLastResult() {
        return lastResult;
    }
}
