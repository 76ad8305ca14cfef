/*
 * Stand-in for the app's API server, which can't be had here; it serves ad configuration, so it
 * is a plain stand-in. JDK only, on this machine's loopback:
 *   java stubs/ApiServer.java [port, 8080] [data folder, stubs]
 * Each call is a form POST with package_name:
 *   android/api/ads                {"data": ads/<package_name>.json}; 404 for an unknown package
 *   android/api/userlist/download  counts that package's posts and answers {"count": n}
 *   android/api/all/frontapp       frontapp.json, the "more apps" list
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs");
        Map<String, Integer> downloads = new ConcurrentHashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/android/api/ads", exchange -> {
            String packageName = packageName(exchange);
            Path file = data.resolve("ads").resolve(packageName + ".json");
            if (packageName.matches("[\\w.]+") && Files.isRegularFile(file)) {
                reply(exchange, 200, "{\"data\":" + Files.readString(file) + "}");
            } else {
                reply(exchange, 404, "{\"error\":\"unknown package\"}");
            }
        });
        server.createContext("/android/api/userlist/download", exchange -> reply(exchange, 200,
                "{\"count\":" + downloads.merge(packageName(exchange), 1, Integer::sum) + "}"));
        server.createContext("/android/api/all/frontapp", exchange ->
                reply(exchange, 200, Files.readString(data.resolve("frontapp.json"))));
        server.start();
        System.out.println("API server on http://127.0.0.1:" + port + "/");
    }

    static String packageName(HttpExchange exchange) throws IOException {
        for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], UTF_8).equals("package_name")) {
                return URLDecoder.decode(pair[1], UTF_8);
            }
        }
        return "";
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
