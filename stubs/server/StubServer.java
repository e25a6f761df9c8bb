// Stand-in for the app's remote REST API server: a small HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver) that keeps users, sessions, machines and the other data in memory,
// seeded from seed.json beside it, and computes each answer from the request and that state.
// Routes live in a table (method + path -> handler); each area of the API registers its own
// routes from a small class (UserRoutes, ...), called from the constructor below.
package server;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final int DEFAULT_PORT = 8765;

    /** Answers one request; thrown exceptions become a 500 ApiError. */
    public interface Handler {
        Reply handle(Request req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segments = Request.trimSlashes(path).split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }

        /** Matches the path, filling {name} segments into the request's path parameters. */
        boolean matches(Request req) {
            String[] parts = req.path.split("/", -1);
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (!(s.startsWith("{") && s.endsWith("}")) && !s.equals(parts[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}"))
                    req.pathParams.put(s.substring(1, s.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
            }
            return true;
        }
    }

    private static StubServer running;

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        state = State.load();
        route("GET", "files/{name}", false, StubServer::file);
        UserRoutes.register(this);
        LoyaltyRoutes.register(this);
        AccountRoutes.register(this);
        AlertRoutes.register(this);
        MachineToolRoutes.register(this);
        MachineDetailsRoutes.register(this);
        ReportRoutes.register(this);
        VisualRoutes.register(this);
        DashboardRoutes.register(this);
        DealerAnalysisRoutes.register(this);
        DealerLegacyRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on the port (0 = any free port), or returns the one already running in this JVM. */
    public static synchronized StubServer start(int port) {
        if (running == null) {
            try {
                running = new StubServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException("stub server cannot listen on 127.0.0.1:" + port, e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stub API server listening at " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            pool.shutdownNow();
            if (running == this) running = null;
        }
    }

    /** Adds a route; path is relative to the base URL and may hold {name} segments. auth = needs a session. */
    public void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method.toUpperCase(Locale.ROOT), path, auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Request req = new Request(this, ex);
            try {
                reply = dispatch(req);
            } catch (JsonParseException e) {
                reply = Reply.error(400, "Malformed request body: " + e.getMessage());
            }
            if (Boolean.getBoolean("stub.server.log"))
                System.err.println("stub-server " + req.method + " /" + req.path + " -> " + reply.status);
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean noBody = "HEAD".equalsIgnoreCase(ex.getRequestMethod()) || reply.status == 204;
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
        ex.close();
    }

    private Reply dispatch(Request req) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            if (!r.matches(req)) continue;
            pathKnown = true;
            if (!r.method.equals(req.method)) continue;
            synchronized (state) {
                if (r.auth) {
                    req.user = state.userByToken(req.token());
                    if (req.user == null) return Reply.error(401, "Session expired. Please login again.");
                }
                return r.handler.handle(req);
            }
        }
        return pathKnown ? Reply.error(405, req.method + " not allowed on /" + req.path)
                : Reply.error(404, "No route for " + req.method + " /" + req.path);
    }

    /** Serves a stored upload or generated file. */
    private static Reply file(Request req) throws IOException {
        Request.Upload f = req.state.files.get(req.pathParams.get("name"));
        if (f == null) f = MachineDetailsRoutes.planImage(req.state, req.pathParams.get("name"));
        return f == null ? Reply.error(404, "No such file") : Reply.bytes(f.contentType, f.bytes);
    }

    /** Stores bytes under a new name and returns the URL that serves them. */
    public String storeFile(String prefix, String fileName, String contentType, byte[] bytes) {
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = prefix + "-" + (state.files.size() + 1) + ext;
        state.files.put(name, new Request.Upload(name, fileName, contentType, bytes));
        return baseUrl() + "files/" + name;
    }
}
