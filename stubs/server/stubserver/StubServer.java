// Stand-in for the campus backend that the app's Retrofit services (com.lanlador.myriadcampuses.api
// ApiService/ApiService2, com.valvolia.base_utils api and mvvm ApiService) talk to. It keeps its state
// in memory, loaded from data.json beside it, and answers each call from that state; outside services
// (SMS, e-mail, payment) are not rebuilt: a code that would be sent is kept and readable by sentCode.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in on 127.0.0.1. In process: {@code StubServer s = StubServer.start(0)} (0 = a
 * free port), then store {@code s.baseUrl()} as the app's base_url_key setting. Standalone:
 * {@code java -Dstub.port=8089 -cp ... stubserver.StubServer}.
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final Router router = new Router();

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        this.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver-" + http.getAddress().getPort());
            t.setDaemon(true);
            return t;
        });
        SettingHandlers.register(router, state);
        AdvertisingHandlers.register(router, state);
        AccountHandlers.register(router, state);
        IdentityHandlers.register(router, state);
        AppHandlers.register(router, state);
        PayHandlers.register(router, state);
        DiningTicketHandlers.register(router, state);
        MessageHandlers.register(router, state);
        MailHandlers.register(router, state);
        EmploymentHandlers.register(router, state);
        ComplainRoutes.register(router, state);
        LifeRoutes.register(router, state);
        EmploymentRoutes.register(router, state);
        PosDeviceRoutes.register(router, state);
        FileHandlers.register(router, state);
        MeetingRoutes.register(router, state);
        RepairRoutes.register(router, state);
        ItDeskRoutes.register(router, state);
        StudentbackHandlers.register(router, state);
        TuitionHandlers.register(router, state);
        EntrepreneurshipHandlers.register(router, state);
        MsgCenterHandlers.register(router, state);
        PrintServiceHandlers.register(router, state);
        UploadHandlers.register(router, state);
        VacateRequestHandlers.register(router, state);
        LeaveRegisterHandlers.register(router, state);
        SecurityHandlers.register(router, state);
        PasswordHandlers.register(router, state);
        AvatarHandlers.register(router, state);
        WalletHandlers.register(router, state);
        MealTicketHandlers.register(router, state);
        WalletHandlers.registerOrders(router, state);
        FeedbackHandlers.register(router, state);
        MiniPayHandlers.register(router, state);
        PhoneChangeHandlers.register(router, state);
        MerchantHandlers.register(router, state);
        ShopIncomeHandlers.register(router, state);
    }

    /** Starts a server with fresh state from data.json, on the given port of 127.0.0.1 (0 = a free port). */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StubServer server = new StubServer(http, State.load("data.json"));
            server.state.origin = "http://127.0.0.1:" + http.getAddress().getPort();
            http.createContext("/", server::serve);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The value for the app's base_url_key setting. Every service path starts with "/", so Retrofit
     * resolves it against the host root and the base URL carries no path of its own.
     */
    public String baseUrl() {
        return state.origin + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code the server "sent" to this phone number or e-mail address, or null. */
    public String sentCode(String phoneOrEmail) {
        synchronized (state) {
            return state.sentCodes.get(phoneOrEmail);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Router.Answer answer;
        try {
            Request req = Request.read(exchange, state);
            synchronized (state) {
                answer = router.dispatch(req);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = ("{\"code\":\"999999\",\"ext\":\"\",\"msg\":\"stub server error: " + e.getClass().getSimpleName() + "\"}")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            answer = new Router.Answer(500, "application/json; charset=UTF-8", body);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        // no kept-alive connections: a client then never reuses one to a server that has since stopped
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("stub.port", "8089"));
        StubServer server = start(port);
        System.out.println(server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
