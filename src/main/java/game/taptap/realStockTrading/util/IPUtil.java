package game.taptap.realStockTrading.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class IPUtil {
    public static String getExternalIpAddress() {
        String ip_name = "http://checkip.amazonaws.com";
        try {
            URL url = new URL(ip_name);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            InputStreamReader isw = new InputStreamReader(urlConnection.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(isw);
            String ip = bufferedReader.readLine();
            bufferedReader.close();
            return ip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
