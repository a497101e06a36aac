package cn.telveza.miniprogrampaylibrary;

/**
 * 请求结果: whether the pay service answered with HTTP success, and the text it sent back (or the
 * error text when it did not).
 */
public class HttpResult {

    private final boolean success;

    private final String backStr;

    public HttpResult(boolean success, String backStr) {
        this.success = success;
        this.backStr = backStr;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getBackStr() {
        return backStr;
    }
}
