/*
 * Fetches the device's public IP address by sending a GET to a fixed external HTTP endpoint and
 * reading the first line of the reply. Any failure is printed and yields null.
 */
package game.taptap.realStockTrading.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IPUtil {
    public static String getExternalIpAddress() {
        String ip_name = "http://checkip.amazonaws.com";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(ip_name);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            InputStreamReader isw = new InputStreamReader(urlConnection.getInputStream());
            try (BufferedReader bufferedReader = new BufferedReader(isw)) {
                // Only the first line of the body is used as the address; an empty body makes
                // readLine, and so this method, return null.
                String ip = bufferedReader.readLine();
                return ip;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This also runs after the return inside the try, so the connection is released on
            // success as well as on failure.
            if (urlConnection != null) urlConnection.disconnect();
        }
        return null;
    }
}
