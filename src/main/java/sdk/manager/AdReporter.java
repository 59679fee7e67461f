package sdk.manager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends ad actions and error logs to the report server as JSON, off the calling thread.
 */
public class AdReporter {
    // The report server's address, set by the game; nothing is sent while it is null.
    public static String url;

    private static final ExecutorService _sender = Executors.newSingleThreadExecutor();

    public static void reportAdAction(String action, String platform, String type){
        post(new String[]{"action", "platform", "type"}, action, platform, type);
    }

    public static void reportErrorLog(String title, String content, String tag, String type, int level){
        post(new String[]{"title", "content", "tag", "type", "level"}, title, content, tag, type, level);
    }

    /**
     * POSTs one JSON object of those names and values to url.
     */
    private static void post(String[] names, Object... values){
        // Read once, so a url change after this call does not redirect a report already queued.
        final String address = url;
        if( address == null ){
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < names.length; i++) {
                // An int stays a JSON number, so level 3 arrives as 3, not "3".
                json.put(names[i], values[i]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One sender thread posts reports one at a time, in the order they were queued.
        _sender.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                }
                // HttpURLConnection may not send the request until the response is read, so this
                // call completes the exchange.
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }
}
