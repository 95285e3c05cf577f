// Stand-in for the vendor's download servers (www.vendor.example and language-packs.example): a small HTTP server on
// 127.0.0.1 serving the folder stubs/vendorserver/files/, one sub-folder per host. Folders are answered with
// Apache-style index pages computed from the folder (four sort links and Parent Directory before the entries, as
// Apache's autoindex gives), files as they are: the voice packs' mp3 clips, the flag catalogue page
// app/flag20171106.html with its flags, EvvaVikVoice.json and the .rar packs it lists. Runs by itself (main) or
// in-process in tests; pointApp() sets the app's settings vendor.url and vendor.languagePacks.url to it.
package vendorserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class VendorServer {
    public static final String VENDOR_HOST = "www.vendor.example";
    public static final String LANGUAGE_PACKS_HOST = "language-packs.example";

    private final HttpServer server;
    private final File root;
    /** Wait before each file is sent, as a slow line would (tests use it to see a download under way). */
    public volatile long delayMillis;

    private VendorServer(int port, File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving root on port (0: a free port). */
    public static VendorServer start(int port, File root) throws IOException {
        return new VendorServer(port, root);
    }

    /** The folder in the repository, for runs from its root. */
    public static VendorServer start(int port) throws IOException {
        return start(port, new File("stubs/vendorserver/files"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL standing for one host, e.g. http://127.0.0.1:8080/www.vendor.example/ */
    public String url(String host) {
        return "http://127.0.0.1:" + port() + "/" + host + "/";
    }

    /** Points the app's two base-URL settings at this server. */
    public void pointApp() {
        System.setProperty("vendor.url", url(VENDOR_HOST));
        System.setProperty("vendor.languagePacks.url", url(LANGUAGE_PACKS_HOST));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URI.create(exchange.getRequestURI().getRawPath()).getPath();
        File file = new File(root, path).getCanonicalFile();
        try {
            if (!file.toPath().startsWith(root.toPath()) || !file.exists()) {
                send(exchange, 404, "text/html", ("<html><body><h1>Not Found</h1><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (file.isDirectory() && !path.endsWith("/")) {
                exchange.getResponseHeaders().set("Location", path + "/");
                send(exchange, 301, "text/html", new byte[0]);
            } else if (file.isDirectory()) {
                send(exchange, 200, "text/html;charset=UTF-8", index(path, file).getBytes(StandardCharsets.UTF_8));
            } else {
                sleep(delayMillis);
                send(exchange, 200, type(file.getName()), Files.readAllBytes(file.toPath()));
            }
        } finally {
            exchange.close();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Apache autoindex (FancyIndexing, HTMLTable) of one folder, entries sorted by name. */
    static String index(String path, File folder) {
        String dir = path.substring(0, path.length() - 1);
        String parent = dir.substring(0, dir.lastIndexOf('/') + 1);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        StringBuilder html = new StringBuilder()
            .append("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n<html>\n <head>\n  <title>Index of ")
            .append(dir).append("</title>\n </head>\n <body>\n<h1>Index of ").append(dir).append("</h1>\n  <table>\n")
            .append("   <tr><th><a href=\"?C=N;O=D\">Name</a></th><th><a href=\"?C=M;O=A\">Last modified</a></th>")
            .append("<th><a href=\"?C=S;O=A\">Size</a></th><th><a href=\"?C=D;O=A\">Description</a></th></tr>\n")
            .append("   <tr><th colspan=\"4\"><hr></th></tr>\n")
            .append("<tr><td><a href=\"").append(parent).append("\">Parent Directory</a></td><td>&nbsp;</td>")
            .append("<td align=\"right\">  - </td><td>&nbsp;</td></tr>\n");
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName() + (f.isDirectory() ? "/" : "");
            html.append("<tr><td><a href=\"").append(name).append("\">").append(name).append("</a></td><td align=\"right\">")
                .append(time.format(new Date(f.lastModified()))).append("  </td><td align=\"right\">")
                .append(f.isDirectory() ? "  - " : f.length() + " ").append("</td><td>&nbsp;</td></tr>\n");
        }
        return html.append("   <tr><th colspan=\"4\"><hr></th></tr>\n</table>\n</body></html>\n").toString();
    }

    private static String type(String name) {
        if (name.endsWith(".html")) return "text/html;charset=UTF-8";
        if (name.endsWith(".json")) return "application/json;charset=UTF-8";
        if (name.endsWith(".mp3")) return "audio/mpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".rar")) return "application/vnd.rar";
        return "application/octet-stream";
    }

    /** Serves stubs/vendorserver/files on 127.0.0.1:&lt;port&gt; (first argument, default 8080) until stopped. */
    public static void main(String[] args) throws IOException {
        VendorServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
            new File(args.length > 1 ? args[1] : "stubs/vendorserver/files"));
        System.out.println("Vendor server stand-in on 127.0.0.1:" + server.port() + "; point the app at it with\n  -Dvendor.url="
            + server.url(VENDOR_HOST) + " -Dvendor.languagePacks.url=" + server.url(LANGUAGE_PACKS_HOST));
    }
}
