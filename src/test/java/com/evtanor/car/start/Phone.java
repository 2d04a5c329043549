package com.evtanor.car.start;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Runs the app under Robolectric for {@link Start}: from the launcher intent, or the Activity named
 * by the system property start.activity; then takes lines from standard input, printing the
 * screen after each: tap ID [N] | swipe ID [back] | type ID TEXT | back | wait | screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    @Test
    public void run() throws Exception {
        Device device = new Device();
        String name = System.getProperty("start.activity");
        Intent intent;
        if (name == null || name.isEmpty()) {
            intent = device.launcherIntent();
        } else {
            if (name.startsWith(".")) {
                name = device.context().getPackageName() + name;
            }
            intent = new Intent().setComponent(new ComponentName(device.context().getPackageName(), name));
        }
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
                    case "swipe":
                        device.swipe(p[1], p.length > 2 && p[2].trim().equals("back"));
                        break;
                    case "type":
                        device.type(p[1], p.length > 2 ? p[2] : "");
                        break;
                    case "back":
                        device.back();
                        break;
                    case "wait":
                        device.waitFor(1500);
                        break;
                    case "screen":
                        break;
                    default:
                        System.out.println("? tap ID [N] | swipe ID [back] | type ID TEXT | back | wait | screen");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            show(device);
        }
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
