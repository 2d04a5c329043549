package com.evtanor.car.start;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Runs the app under Robolectric for {@link Start}: from the launcher intent, or the Activity named
 * by the system property start.activity (the class, then its extras, space-separated: see intent());
 * then takes lines from standard input, printing the screen after each:
 * tap ID [N] | press ID [N] | swipe ID [back] | type ID[#N] TEXT | enter ID | draw ID [N] | pick FILE | scan ID [agree|refuse] | back | wait | screen
 * | start CLASS [key=value ...]
 * (press: a long press; enter: the keyboard's enter key in that field; draw: a finger stroke across the Nth view with that id, as on a signature pad; pick: in the gallery
 * the app opened, the user picks that picture; scan: the customer's phone opens the link of the QR code
 * the ImageView shows, and answers agree or refuse on the page; start: an Activity of the app started
 * over the shown one, as `am start` would).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    @Test
    public void run() throws Exception {
        Device device = new Device();
        String name = System.getProperty("start.activity");
        Intent intent = name == null || name.isEmpty() ? device.launcherIntent() : intent(device, name);
        try {
            device.start(intent);
        } catch (IllegalStateException e) {
            System.out.println(e.getMessage());
            throw e;
        }
        show(device);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] p = line.split("\\s+", 3);
            try {
                switch (p[0]) {
                    case "tap":
                        device.tap(p[1], p.length > 2 ? Integer.parseInt(p[2].trim()) : 1);
                        break;
                    case "press":
                        device.press(p[1], p.length > 2 ? Integer.parseInt(p[2].trim()) : 1);
                        break;
                    case "swipe":
                        device.swipe(p[1], p.length > 2 && p[2].trim().equals("back"));
                        break;
                    case "type":
                        // "type ID#N TEXT" types into the Nth field with that id
                        String[] field = p[1].split("#");
                        device.type(field[0], field.length > 1 ? Integer.parseInt(field[1]) : 1, p.length > 2 ? p[2] : "");
                        break;
                    case "enter":
                        device.enter(p[1]);
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitFor(1500);
                        break;
                    case "draw":
                        draw(device, p[1], p.length > 2 ? Integer.parseInt(p[2].trim()) : 1);
                        break;
                    case "start":
                        device.start(intent(device, line.substring(5)));
                        break;
                    case "pick":
                        device.pick(line.substring(5).trim());
                        break;
                    case "scan":
                        System.out.println("(the customer's phone opened " + device.scan(p[1], p.length > 2 ? p[2].trim() : null) + ")");
                        break;
                    case "screen":
                        break;
                    default:
                        System.out.println("? tap ID [N] | press ID [N] | swipe ID [back] | type ID[#N] TEXT | enter ID | draw ID [N] | pick FILE | scan ID [agree|refuse] | back | wait | screen | start CLASS [key=value ...]");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            show(device);
        }
    }

    /**
     * The intent for "CLASS [extra ...]": the app's Activity class, then its extras, as `am start` would
     * put them: key=text (a string, like --es), key:int=3 (--ei), key:bool=true (--ez), key:list=a,b
     * (a string array list, like --esal), and key:CLASS={json} (a Serializable bean of the app, built
     * from JSON with no spaces, as a host app would hand it over).
     */
    private static Intent intent(Device device, String spec) {
        String pkg = device.context().getPackageName();
        String[] parts = spec.trim().split("\\s+");
        String name = parts[0].startsWith(".") ? pkg + parts[0] : parts[0];
        Intent intent = new Intent().setComponent(new ComponentName(pkg, name));
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            String key = eq < 0 ? parts[i] : parts[i].substring(0, eq);
            String value = eq < 0 ? "" : parts[i].substring(eq + 1);
            int colon = key.indexOf(':');
            String type = colon < 0 ? "" : key.substring(colon + 1);
            key = colon < 0 ? key : key.substring(0, colon);
            if (type.isEmpty()) {
                intent.putExtra(key, value);
            } else if (type.equals("int")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (type.equals("bool")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (type.equals("list")) {
                intent.putStringArrayListExtra(key, new ArrayList<>(value.isEmpty()
                        ? Collections.<String>emptyList() : Arrays.asList(value.split(","))));
            } else {
                try {
                    Class<?> cls = Class.forName(type.startsWith(".") ? pkg + type : type);
                    intent.putExtra(key, (Serializable) new Gson().fromJson(value, cls));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("no class " + type + " for extra " + key);
                }
            }
        }
        return intent;
    }

    /** A finger stroke across the view: down near its top left, a few moves, up near its bottom right. */
    private static void draw(Device device, String idName, int n) {
        View v = device.find(idName, n);
        long t = SystemClock.uptimeMillis();
        float w = v.getWidth();
        float h = v.getHeight();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.3f, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE,
                    w * (0.2f + 0.075f * i), h * (0.3f + (i % 2 == 0 ? 0.4f : 0.1f)), 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.8f, h * 0.7f, 0));
        device.settle();
    }

    private static void show(Device device) {
        System.out.print(device.screen());
        File png = device.snapshot(new File(System.getProperty("screens.dir", "target/screens")));
        if (png != null) {
            System.out.println("(picture: " + png.getPath() + ")");
        }
        System.out.flush();
    }
}
