// Stand-in for the campus backend (see StubServer): dining tickets.
package stubserver;

import com.google.gson.JsonObject;

/** GET /diningTicket/getRuleNameByMemberId. */
final class DiningTicketHandlers {
    private DiningTicketHandlers() {
    }

    static void register(Router r, State s) {
        // A String: the name of the ticket rule that covers the user (data.json "ticketRules": a
        // rule lists memberIds, or else the identity types it covers); "" when none does.
        r.get("/diningTicket/getRuleNameByMemberId", req -> {
            State.Session session = req.session();
            for (JsonObject rule : s.records("ticketRules")) {
                if (State.strings(rule, "memberIds").contains(session.userId)) return State.str(rule, "ruleName");
            }
            for (JsonObject rule : s.records("ticketRules")) {
                if (State.strings(rule, "memberIds").isEmpty() && State.strings(rule, "userTypes").contains(session.type)) {
                    return State.str(rule, "ruleName");
                }
            }
            return "";
        });
    }
}
