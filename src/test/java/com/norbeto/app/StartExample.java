/*
 * Starts the login screen, waits for a server answer to fill KEY_API, then prints KEY_API and the
 * visible texts of the screen. A timeout prints a hint instead of failing the run.
 */
package com.norbeto.app;

import com.norbeto.app.Utils.SettingUtil;
import com.norbeto.app.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example: launches the manifest's launcher activity under Robolectric, lets it
 * ask the running stub server for its backend, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        try {
            // Stub.await idles the main looper, where HttpPost delivers answers, and throws
            // AssertionError after 15 seconds.
            Stub.await(() -> !SettingUtil.getString("KEY_API").isEmpty());
        } catch (AssertionError e) {
            System.out.println("No answer from the server: is the stub server running?");
        }
        System.out.println("KEY_API = " + SettingUtil.getString("KEY_API"));
        System.out.print(Stub.texts(activity.getWindow().getDecorView()));
    }
}
