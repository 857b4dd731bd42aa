// Stand-in for WeChat's user-info endpoint on loopback: java stubs/WeChatServer.java <port> <token>
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class WeChatServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/sns/userinfo", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            String openId = query.replaceAll(".*&openid=([^&]*)&.*", "$1");
            // Only openid and nickname come back here, while WeChat's real reply also carries
            // fields such as sex, headimgurl and privilege.
            byte[] body = (query.contains("&access_token=" + args[1] + "&")
                    ? "{\"openid\":\"" + openId + "\",\"nickname\":\"用户" + openId + "\"}"
                    : "{\"errcode\":40001,\"errmsg\":\"invalid credential\"}").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

}
