package cn.telveza.miniprogrampaylibrary;

/**
 * 支付结果: the pay-result query's reply as the server sent it.
 */
public class Result {

    private final String rawString;

    public Result(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
