package com.evtanor.car.start;

import com.evtanor.car.server.StubServer;

import org.junit.runner.JUnitCore;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: `mvn -q test-compile exec:java [-Dexec.args="ActivityClass [key=value ...]"]`.
 * Starts the server stand-in on 127.0.0.1, points the app at it (system property app.server),
 * then runs the app under Robolectric from its launcher intent (or the named Activity, as
 * `am start` would) and reads touch and key lines from standard input (see {@link Phone}).
 */
public class Start {

    static final String PACKAGE = "com.evtanor.car";

    public static void main(String[] args) throws Exception {
        String missing = missingClass(args.length > 0 ? args[0] : null);
        if (missing != null) {
            System.out.println("cannot start: class " + missing + " is missing from the build");
            System.exit(1);
        }
        StubServer server = new StubServer();
        server.start();
        System.setProperty("app.server", server.baseUrl());
        if (args.length > 0) {
            System.setProperty("start.activity", String.join(" ", args));
        }
        Result result = new JUnitCore().run(Phone.class);
        for (Failure f : result.getFailures()) {
            System.out.println("start failed: " + f.getMessage());
        }
        server.stop();
        System.out.flush();
        // Bugly and TBS leave non-daemon threads behind: the start ends the JVM itself.
        Runtime.getRuntime().halt(result.wasSuccessful() ? 0 : 1);
    }

    /** The manifest's Application class and the Activity to start (the launcher unless named), if one is not built. */
    static String missingClass(String activity) throws Exception {
        Element app = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        List<String> names = new ArrayList<>();
        names.add(app.getAttribute("android:name"));
        if (activity != null) {
            names.add(activity);
        } else {
            NodeList acts = app.getElementsByTagName("activity");
            for (int i = 0; i < acts.getLength(); i++) {
                Element a = (Element) acts.item(i);
                if (a.getElementsByTagName("category").getLength() > 0
                        && ((Element) a.getElementsByTagName("category").item(0)).getAttribute("android:name")
                        .equals("android.intent.category.LAUNCHER")) {
                    names.add(a.getAttribute("android:name"));
                }
            }
        }
        for (String n : names) {
            String cls = n.startsWith(".") ? PACKAGE + n : n;
            try {
                Class.forName(cls, false, Start.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return cls;
            }
        }
        return null;
    }
}
