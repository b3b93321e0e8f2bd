/*
 * Starts StubServer.java as a separate JVM process through the single-file source launcher. A
 * daemon thread copies its output lines into a queue, and tests wait for a matching line or for a
 * condition. Both kinds of wait idle Robolectric's main looper in a loop, because HttpPost
 * delivers answers there, so app callbacks run while the test waits. start must come before line
 * or code, and stop only after start.
 */
package com.norbeto.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs stubs/server/StubServer.java for a test class, reads what it prints, and idles the app's main
 * looper until its answers have arrived.
 */
public class Stub {
    private static Process process;
    /**
     * Filled by the reader thread and drained by line, so a line consumed by one wait is gone for
     * later ones.
     */
    private static final BlockingQueue<String> lines = new LinkedBlockingQueue<>();

    public static void start(String apiType) throws Exception {
        // Drops output left over from an earlier process, such as the one LoginTest stops and
        // restarts.
        lines.clear();
        // apiType is the stub's only argument.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/StubServer.java", apiType)
                .redirectErrorStream(true).start();
        Thread reader = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream(), UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) {
                    lines.add(l);
                }
            } catch (Exception ignored) {
            }
        });
        // As a daemon, the reader never keeps the test JVM alive after the stub ends.
        reader.setDaemon(true);
        reader.start();
        // Returns only after the stub has printed its start line, so tests begin after that.
        line("StubServer on .*");
    }

    public static void stop() throws Exception {
        process.destroy();
        // waitFor returns once the process has ended, so a following start or another server never
        // overlaps with it.
        process.waitFor();
    }

    /** The next printed line that matches regex (earlier lines that don't are skipped), idling the main looper meanwhile. */
    public static Matcher line(String regex) throws Exception {
        Pattern pattern = Pattern.compile(regex);
        // 15-second deadline; each round idles the looper, then waits up to 20 ms for the next
        // line.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            if (Looper.getMainLooper() != null) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            String l = lines.poll(20, TimeUnit.MILLISECONDS);
            Matcher m = l == null ? null : pattern.matcher(l);
            if (m != null && m.matches()) {
                return m;
            }
        }
        throw new AssertionError("the stub printed no " + regex);
    }

    /** The code that the stub "sent" to phone. */
    public static String code(String phone) throws Exception {
        // Example: the stub line "SMS to 13812345678: 123456" gives "123456". The phone goes into
        // the regex unescaped.
        return line("SMS to " + phone + ": (\\d{6})").group(1);
    }

    public static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling before each check lets a condition met by a posted callback be seen without
            // an extra sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that is already true never times out.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    /** The texts of the shown TextViews under view, one a line. */
    public static String texts(View view) {
        // An invisible view hides its whole subtree, e.g. a GONE layout's text fields are skipped
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field with a hint prints as [hint], so input fields show what they ask for.
            // EditText counts as a TextView here.
            out.append(text.length() == 0 && text.getHint() != null ? "[" + text.getHint() + "]" : text.getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
