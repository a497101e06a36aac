package cn.telveza.miniprogrampaylibrary;

/**
 * Both endpoints receive JSON POST bodies from the activity's background tasks; HttpUtils puts
 * them on the pay service's address (a setting).
 */
public interface ApiUrl {
    /**
     * 支付结果查询接口
     */
    String BRANCH_QUERY = "/lcsw/pay/110/query";

    /**
     *  查询支付宝、微信小程序需要的参数
     */
    String MINI_PROGRAM_QUERY = "/lcsw/pay/open/appmini";
}
