// Stand-in for the detection and paraphrase HTTP API (no such server can be had here): a small
// server on the address that firebase-database.json gives the app. It takes the posted text and
// answers from it: detection gives the label and its probability, premium detection each
// sentence's human score and the tokens (words) used, paraphrase five rewrites. A request without
// the configured key is refused.
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    private static HttpServer server;

    private ApiServer() {
    }

    /** Starts the server on the API address of firebase-database.json, unless it, or another copy, runs already. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI address;
        String key;
        try (InputStream in = ApiServer.class.getResourceAsStream("/firebase-database.json")) {
            JSONObject api = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("gpt_detector");
            address = URI.create(api.getString("url"));
            key = "Bearer " + api.getString("apiKey");
        } catch (Exception e) {
            throw new IOException("firebase-database.json is unreadable", e);
        }
        try {
            server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        } catch (BindException e) {
            // Another copy of this stand-in serves the address already (another test run).
            return;
        }
        server.createContext("/", exchange -> {
            try {
                answer(exchange, key);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, String key) throws IOException, JSONException {
        int status = 200;
        JSONObject reply;
        try {
            if (!key.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                reply = new JSONObject().put("error", "invalid API key");
            } else {
                String text = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("text");
                switch (exchange.getRequestURI().getPath()) {
                    case "/detect":
                        reply = detect(text);
                        break;
                    case "/detect/sentences":
                        reply = detectSentences(text);
                        break;
                    case "/paraphrase":
                        reply = paraphrase(text);
                        break;
                    default:
                        status = 404;
                        reply = new JSONObject().put("error", "no such endpoint");
                }
            }
        } catch (Exception e) {
            status = 400;
            reply = new JSONObject().put("error", String.valueOf(e.getMessage()));
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static List<String> sentences(String text) {
        List<String> sentences = new ArrayList<>();
        for (String sentence : text.trim().split("(?<=[.!?])\\s+")) {
            if (!words(sentence).isEmpty()) {
                sentences.add(sentence);
            }
        }
        return sentences;
    }

    /** The share of distinct words: repetitive wording reads as generated. */
    private static double variety(List<String> words) {
        return words.isEmpty() ? 0 : (double) new HashSet<>(words).size() / words.size();
    }

    /**
     * How likely the text is a person's, from 0 to 1: people vary their sentence lengths more
     * (burstiness) and repeat words less than a model does.
     */
    private static double humanShare(String text) {
        List<Integer> lengths = new ArrayList<>();
        for (String sentence : sentences(text)) {
            lengths.add(words(sentence).size());
        }
        double mean = lengths.stream().mapToInt(Integer::intValue).average().orElse(0);
        double variance = lengths.stream().mapToDouble(length -> Math.pow(length - mean, 2)).sum();
        double burstiness = lengths.size() < 2 ? 0 : Math.sqrt(variance / lengths.size()) / mean;
        return clamp(0.1 + 0.55 * Math.min(1, burstiness) + 0.35 * variety(words(text)));
    }

    private static double clamp(double value) {
        return Math.max(0, Math.min(1, value));
    }

    private static JSONObject detect(String text) throws JSONException {
        double human = humanShare(text);
        boolean isHuman = human >= 0.5;
        return new JSONObject()
                .put("predicted_label", isHuman ? "Human" : "ChatGPT")
                .put("probability", String.format(Locale.ROOT, "%.4f", isHuman ? human : 1 - human));
    }

    private static JSONObject detectSentences(String text) throws JSONException {
        double human = humanShare(text);
        List<String> sentences = sentences(text);
        double mean = words(text).size() / (double) Math.max(1, sentences.size());
        JSONArray scores = new JSONArray();
        for (String sentence : sentences) {
            List<String> words = words(sentence);
            double spread = Math.min(1, Math.abs(words.size() - mean) / Math.max(1, mean));
            double score = clamp(0.15 + 0.5 * spread + 0.35 * variety(words) * Math.min(1, words.size() / 8.0));
            scores.put(new JSONObject().put("text", sentence).put("score", Math.round(score * 1000) / 10.0));
        }
        return new JSONObject()
                .put("predicted_label", human >= 0.5 ? "Human" : "ChatGPT")
                .put("probability", String.format(Locale.ROOT, "%.4f", human))
                .put("sentences", scores)
                .put("tokens_used", words(text).size());
    }

    private static final Map<String, String> SYNONYMS = new LinkedHashMap<>();

    static {
        String[] pairs = {"very", "really", "big", "large", "small", "little", "use", "employ", "help", "assist",
                "show", "demonstrate", "get", "obtain", "make", "create", "good", "fine", "important", "significant",
                "think", "believe", "many", "numerous", "start", "begin", "end", "finish", "quick", "fast",
                "hard", "difficult", "easy", "simple", "need", "require", "buy", "purchase", "often", "frequently"};
        for (int i = 0; i < pairs.length; i += 2) {
            SYNONYMS.put(pairs[i], pairs[i + 1]);
            SYNONYMS.put(pairs[i + 1], pairs[i]);
        }
    }

    private static String synonyms(String text) {
        StringBuilder out = new StringBuilder();
        for (String part : text.split("(?<=[^\\p{L}])|(?=[^\\p{L}])")) {
            String swap = SYNONYMS.get(part.toLowerCase(Locale.ROOT));
            out.append(swap == null ? part : Character.isUpperCase(part.charAt(0))
                    ? Character.toUpperCase(swap.charAt(0)) + swap.substring(1) : swap);
        }
        return out.toString();
    }

    private static String contractions(String text) {
        String[][] pairs = {{"do not", "don't"}, {"does not", "doesn't"}, {"is not", "isn't"}, {"it is", "it's"},
                {"cannot", "can't"}, {"will not", "won't"}, {"are not", "aren't"}, {"I am", "I'm"}};
        String out = text;
        for (String[] pair : pairs) {
            Matcher full = word(pair[0]).matcher(out);
            out = full.find() ? full.replaceAll(pair[1]) : word(pair[1]).matcher(out).replaceAll(pair[0]);
        }
        return out;
    }

    /** The phrase as whole words only, so that "it is" is not read inside "it isn't". */
    private static Pattern word(String phrase) {
        return Pattern.compile("\\b" + Pattern.quote(phrase) + "\\b");
    }

    private static JSONObject paraphrase(String text) throws JSONException {
        List<String> sentences = sentences(text);
        List<String> reversed = new ArrayList<>(sentences);
        java.util.Collections.reverse(reversed);
        String trimmed = text.trim();
        String lowered = trimmed.isEmpty() ? trimmed : Character.toLowerCase(trimmed.charAt(0)) + trimmed.substring(1);
        String[] rewrites = {
                synonyms(trimmed),
                contractions(synonyms(trimmed)),
                String.join(" ", reversed),
                "In other words, " + lowered,
                String.join("; ", sentences).replaceAll("[.!?];", ";")};
        JSONArray suggestions = new JSONArray();
        for (String rewrite : rewrites) {
            suggestions.put(new JSONObject().put("text", rewrite));
        }
        return new JSONObject().put("suggestions", suggestions);
    }
}
