// Stand-in for the app's two outside servers, which can't be had here: the news feed host
// (provideRetrofit()'s base URL, setting news.url) and the contact form backend
// (RetrofitClient's base URL, setting contact.url). It serves the files of a folder by GET
// and takes POST anfrage.php form-encoded. It sends no mail: each accepted form is printed.
//
// Run: java stubs/StandInServer.java [port, default 8099] [folder, default stubs/files]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds to the loopback address and routes /anfrage.php to contactForm and other paths to file.
 * contactForm answers 405 for non-POST and 400 naming the first FORM_FIELDS entry absent from the
 * decoded body; file answers 404 for non-GET requests, paths leaving the folder, or non-files.
 * Both reply through answer, which sends empty bodies with length -1.
 */
public class StandInServer {
    static final List<String> FORM_FIELDS =
            List.of("name", "email", "ueberschrift", "standort", "betrieb", "anliegen", "ansprechpartner_email");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path root = Path.of(args.length > 1 ? args[1] : "stubs/files").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/anfrage.php", StandInServer::contactForm);
        server.createContext("/", exchange -> file(exchange, root));
        server.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/ serving " + root);
    }

    static void contactForm(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            answer(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        for (String field : FORM_FIELDS) {
            if (!form.containsKey(field)) {
                answer(exchange, 400, "text/plain", ("missing field " + field).getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        System.out.println("Contact form accepted: " + form);
        answer(exchange, 200, "text/plain", new byte[0]);
    }

    static void file(HttpExchange exchange, Path root) throws IOException {
        Path path = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!exchange.getRequestMethod().equals("GET") || !path.startsWith(root) || !Files.isRegularFile(path)) {
            answer(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.toString().endsWith(".json") ? "application/json" : path.toString().endsWith(".png") ? "image/png" : "application/octet-stream";
        answer(exchange, 200, type, Files.readAllBytes(path));
    }

    static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
