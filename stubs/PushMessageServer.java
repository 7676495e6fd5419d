/*
 * Stand-in for the push-message service, which pushes to phones and is not rebuilt here.
 * Run: java stubs/PushMessageServer.java PORT
 * Takes POST /pushMessage, prints the body it got, and answers a RespResult-shaped JSON:
 * code 200 (RespCode.SUCCESS) with the request it received as data.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PushMessageServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/pushMessage", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("push-message got: " + body);
            String answer = "{\"code\":200,\"msg\":\"\",\"data\":" + body
                    + ",\"currentTime\":" + System.currentTimeMillis() + "}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("push-message stand-in on http://localhost:" + port + "/pushMessage");
    }
}
