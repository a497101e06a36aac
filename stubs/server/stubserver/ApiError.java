// Stand-in for the campus backend (see StubServer): a failure answered in the envelope.
package stubserver;

/** A failed call: the handler throws it and the router answers {code, msg} in the envelope. */
public final class ApiError extends RuntimeException {
    /** No x-user-token header: the app logs out on this code (UiUtils.handleErrorCode). */
    public static final String TOKEN_MISSING = "000001";
    /** Unknown or ended session token: the app logs out on this code too. */
    public static final String TOKEN_INVALID = "000012";
    /** A missing or malformed parameter. */
    public static final String BAD_PARAM = "000002";
    /** The request is well formed but the state refuses it (wrong password, unknown record...). */
    public static final String REFUSED = "000003";
    /** No record for the app type in /app/checkUpdateStatus: the main presenter stays silent on it. */
    public static final String NO_VERSION = "0000040009";

    public final String code;

    public ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
