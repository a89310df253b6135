// STAND-IN: a plain global score server for the game, on this machine only. It is not the real
// server: it keeps the submitted scores in memory and answers the table, best first.
// Start: java stubs/ScoreServer.java [port]   (port 8080 unless given; the JAD's Score-URL)
//   GET /                         the table: one line a score, name TAB score, best first
//   GET /?name=NAME&score=POINTS  keeps that score, then answers the table
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {

    record Score(String name, int points) {
    }

    static final List<Score> scores = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            int status = 200;
            StringBuilder table = new StringBuilder();
            synchronized (scores) {
                if (query.containsKey("name") && query.containsKey("score")) {
                    try {
                        scores.add(new Score(query.get("name").replaceAll("[\t\n]", " "), Integer.parseInt(query.get("score"))));
                        scores.sort((a, b) -> b.points() - a.points());
                    } catch (NumberFormatException e) {
                        status = 400;
                    }
                }
                for (Score s : scores) {
                    table.append(s.name()).append('\t').append(s.points()).append('\n');
                }
            }
            byte[] body = table.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Score server stand-in on http://localhost:" + port + "/");
    }
}
