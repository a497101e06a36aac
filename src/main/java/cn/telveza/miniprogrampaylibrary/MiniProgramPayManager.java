package cn.telveza.miniprogrampaylibrary;

import android.content.Context;
import android.content.Intent;

/**
 * 小程序支付入口: holds the order params and the result callback for one payment, and opens the
 * pay page (MiniProgramPayActivity), which reads both back from here.
 */
public class MiniProgramPayManager {

    private static final MiniProgramPayManager INSTANCE = new MiniProgramPayManager();

    private Context context;

    private Params params;

    private PayResultCallback callback;

    private MiniProgramPayManager() {
    }

    public static MiniProgramPayManager getInstance() {
        return INSTANCE;
    }

    public MiniProgramPayManager setContext(Context context) {
        this.context = context;
        return this;
    }

    public MiniProgramPayManager setParams(Params params) {
        this.params = params;
        return this;
    }

    Context getContext() {
        return context;
    }

    public Params getParams() {
        return params;
    }

    public PayResultCallback getCallback() {
        return callback;
    }

    /** Starts the payment; the outcome comes back through callback. */
    public void pay(PayResultCallback callback) {
        this.callback = callback;
        Intent intent = new Intent().setClassName(context, "cn.telveza.miniprogrampaylibrary.MiniProgramPayActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
