package stubserver;

import com.pelredor.fastlibrary.base.BasePresenter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Server stand-in: the app's server as a small HTTP server on the port of BasePresenter.BASE_URL
 * (system property hcxy.server). It answers POST /api/Service/Method (form fields or multipart) with
 * the envelope {"code":1,"message":..,"data":..[,"totalCount":..]}, code 0 and the reason on a
 * refusal; /api/Upload/CompanyAlbum and /api/Upload/CompanyLogo (HttpAssist) with "1" or "0";
 * /img/NAME with an uploaded picture or, for names starting "seed", a plain coloured one; and the
 * pages /Web/AutoRepairDetails, TyreHcxyDetails, LubeHcxyDetails, OilGasChargingDetails (followId),
 * CompanyDetails (userId) and DownloadHcxy, whose links call the activities' "jslisten" interface.
 * The state lives in Store. Start it with main(), or from tests with start() and reset().
 */
public class StubServer {

    private static HttpServer server;
    private static volatile Store store;

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Server stand-in on " + BasePresenter.BASE_URL + " (SMS codes are printed here)");
    }

    /** Starts the server on BASE_URL's port, once; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        store = new Store();
        URI uri = URI.create(BasePresenter.BASE_URL);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    /** Forgets all state. */
    public static void reset() {
        store = new Store();
    }

    /** The state. */
    public static Store store() {
        return store;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Store s = store;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            List<Store.Upload> files = new ArrayList<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p, files);
            } else {
                p.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String[] parts = path.split("/");
            Store.Req r = new Store.Req(p, files);
            if (path.startsWith("/api/Upload/") && parts.length == 4) {
                reply(ex, 200, "text/plain", s.upload(parts[3], r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/") && parts.length == 4) {
                reply(ex, 200, "application/json; charset=utf-8", envelope(s, parts[3], r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                image(ex, s, path.substring(5));
            } else if (path.startsWith("/Web/")) {
                String html = Pages.page(s, path.substring(5), p);
                reply(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? Pages.html("没有找到", "<p>没有找到该页面或信息。</p>") : html).getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String envelope(Store s, String method, Store.Req r) {
        Map<String, Object> e = new LinkedHashMap<>();
        try {
            Object data = s.call(method, r);
            e.put("code", 1);
            e.put("message", "成功");
            if (data instanceof Store.Page) {
                e.put("data", ((Store.Page) data).list);
                e.put("totalCount", String.valueOf(((Store.Page) data).total));
            } else {
                e.put("data", data);
            }
        } catch (Store.Fail f) {
            e.put("code", 0);
            e.put("message", f.getMessage());
        }
        return Store.GSON.toJson(e);
    }

    private static void image(HttpExchange ex, Store s, String name) throws IOException {
        Store.Upload f = s.files.get(name);
        if (f != null) {
            reply(ex, 200, f.type, f.bytes);
        } else if (name.startsWith("seed")) {
            BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            reply(ex, 200, "image/png", out.toByteArray());
        } else {
            reply(ex, 404, "text/plain", "no such picture".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> p = new LinkedHashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\""),
            TYPE = Pattern.compile("(?i)content-type:\\s*(\\S+)");

    /** Splits a multipart body into its fields and its files. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, List<Store.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int end = indexOf(body, delimiter, start);
            int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (end < 0 || blank < 0 || blank > end) {
                break;
            }
            String headers = new String(body, start, blank - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, blank + 4, end - 2);
            Matcher name = NAME.matcher(headers), file = FILE.matcher(headers), type = TYPE.matcher(headers);
            if (file.find()) {
                files.add(new Store.Upload(file.group(1), type.find() ? type.group(1) : "application/octet-stream", content));
            } else if (name.find()) {
                p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = end;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
