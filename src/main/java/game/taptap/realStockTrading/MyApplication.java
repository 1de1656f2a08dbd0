/*
 * Stores the running Application in a static field during onCreate, so getApp() returns it from
 * then on; before onCreate has run it returns null.
 */
package game.taptap.realStockTrading;

import android.app.Application;

/**
 * The application class named in the manifest; it keeps itself so that code without a Context
 * at hand (SellAdapter) can reach one through getApp().
 */
public class MyApplication extends Application {
    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getApp() {
        return app;
    }
}
