// Stand-in for AgentWeb's DefaultWebClient (not served): only its choice of how pages of other apps
// are opened, which AgentWeb.AgentBuilder.setOpenOtherPageWays takes.
package com.just.agentweb;

public final class DefaultWebClient {

    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }

    private DefaultWebClient() {
    }
}
