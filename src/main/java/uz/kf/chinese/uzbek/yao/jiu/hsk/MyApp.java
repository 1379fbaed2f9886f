/*
 * Application subclass whose onCreate only calls the base one.
 */
package uz.kf.chinese.uzbek.yao.jiu.hsk;

import android.app.Application;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
