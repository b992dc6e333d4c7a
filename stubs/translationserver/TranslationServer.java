package translationserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the two translation servers Translate calls, which can't be reached here: Google
 * Translate's /translate_a/t and MyMemory's /api/get. A JDK HttpServer on the loopback address
 * (a free port) translates word for word with glossary.tsv beside this file, keeping unknown
 * words as they are, and answers in the JSON shapes the two tasks read. Any other path gets a
 * JSON error. Point Translate.googleTranslateUrl and Translate.myMemoryUrl at url().
 */
public class TranslationServer {

    public final Map<String, List<String>> hindiToEnglish = new HashMap<>();
    public final Map<String, List<String>> englishToHindi = new HashMap<>();
    public final HttpServer server;

    public TranslationServer() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/translationserver/glossary.tsv"))) {
            String[] pair = line.split("\t");
            hindiToEnglish.computeIfAbsent(pair[0], k -> new ArrayList<>()).add(pair[1]);
            englishToHindi.computeIfAbsent(pair[1].toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(pair[0]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The meanings of one word from language from to language to, or none. */
    public List<String> meanings(String word, String from, String to) {
        List<String> found = null;
        // Only Hindi–English pairs are known, so any other pair gives no meanings and the text
        // comes back unchanged. This includes sl=auto, which Google Translate detects.
        if (from.equals("hi") && to.equals("en")) {
            found = hindiToEnglish.get(word);
        } else if (from.equals("en") && to.equals("hi")) {
            found = englishToHindi.get(word.toLowerCase(Locale.ROOT));
        }
        return found == null ? Collections.emptyList() : found;
    }

    public String translate(String text, String from, String to) {
        StringBuilder out = new StringBuilder();
        // Splits on whitespace only, so a word with punctuation attached, such as "cat.", misses
        // the glossary and is kept as it is, where a real translator would still translate it.
        for (String word : text.trim().split("\\s+")) {
            List<String> found = meanings(word, from, to);
            out.append(out.length() > 0 ? " " : "").append(found.isEmpty() ? word : found.get(0));
        }
        return out.toString();
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                query.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JSONObject reply = new JSONObject();
        try {
            if (path.equals("/translate_a/t") && query.containsKey("text")) {
                String text = query.get("text");
                String from = query.getOrDefault("sl", "");
                String to = query.getOrDefault("tl", "");
                reply.put("sentences", new JSONArray().put(new JSONObject().put("trans", translate(text, from, to))));
                List<String> terms = meanings(text.trim(), from, to);
                if (!terms.isEmpty()) {
                    reply.put("dict", new JSONArray().put(new JSONObject().put("terms", new JSONArray(terms))));
                }
            } else if (path.equals("/api/get") && query.containsKey("q")) {
                // A missing or one-sided langpair still gets a 200 reply with the text unchanged,
                // whereas MyMemory rejects a request that has no valid language pair.
                String[] pair = query.getOrDefault("langpair", "|").split("\\|", 2);
                reply.put("responseData", new JSONObject().put("translatedText",
                        translate(query.get("q"), pair[0], pair.length > 1 ? pair[1] : "")));
            } else {
                status = 404;
                reply.put("error", "unknown path " + path);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = (reply + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
