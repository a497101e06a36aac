// Stand-in for the campus backend (see StubServer): the enterprise mailbox link. The mail service the
// backend would hand on to is not rebuilt: a user has a mailbox only when data.json names one.
package stubserver;

import com.google.gson.JsonObject;

/** GET /enterprise/email/visit. */
final class MailHandlers {
    private MailHandlers() {
    }

    /** The codes MainV4ViewModel.getUserEmail reads: "000000" bound, "120001" no mailbox bound. */
    static final String NOT_BOUND = "120001";

    static void register(Router r, State s) {
        // A String (the mailbox's web address) with the unread count in ext, for a user whose record
        // holds "mailbox": {address, url, unread}; else code 120001.
        r.get("/enterprise/email/visit", req -> {
            JsonObject user = req.user();
            JsonObject box = user.has("mailbox") ? user.getAsJsonObject("mailbox") : null;
            if (box == null || State.str(box, "address").isEmpty()) {
                throw new ApiError(NOT_BOUND, req.text("未绑定企业邮箱", "no enterprise mailbox bound"));
            }
            String unread = State.str(box, "unread");
            return new Reply(s.url(State.str(box, "url")), unread.isEmpty() ? "0" : unread, req.text("成功", "success"));
        });
    }
}
