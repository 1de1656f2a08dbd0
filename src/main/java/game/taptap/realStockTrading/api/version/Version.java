/*
 * Read-only version record carried by VersionResponse; versionCode is an int, while versionName
 * and updateNotes are display text.
 */
package game.taptap.realStockTrading.api.version;

/**
 * The newest app version known to the server.
 */
public class Version {
    private int versionCode;
    private String versionName;
    private String updateNotes;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateNotes() {
        return updateNotes;
    }
}
