/*
 * Part of the stand-in for the app's back end: the parts of a multipart/form-data upload, as
 * CommModel.uploadFile sends it (RetrofitApiService.upLoadFile: one part named "file", the other
 * fields in the query). Read from the request's bytes; the boundary is the body's first line.
 */
package com.evtanor.car.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Multipart {

    /** One part: its form name, the file name when it is a file, and its bytes. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private Multipart() {
    }

    /** The part with that form name, or null (also when the body is not multipart). */
    static Part part(Request req, String name) {
        for (Part p : parts(req.raw)) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    static List<Part> parts(byte[] body) {
        List<Part> out = new ArrayList<>();
        if (body == null || body.length < 4 || body[0] != '-' || body[1] != '-') {
            return out;
        }
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol < 0) {
            return out;
        }
        byte[] delimiter = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = eol + 2;
        while (pos < body.length) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int end = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            out.add(new Part(param(headers, "name"), param(headers, "filename"),
                    Arrays.copyOfRange(body, headersEnd + 4, end)));
            pos = end + delimiter.length;
            // "--" after the delimiter ends the body; otherwise a CRLF starts the next part
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                break;
            }
            pos += 2;
        }
        return out;
    }

    /** A Content-Disposition parameter (name="..."), or null. */
    private static String param(String headers, String key) {
        String k = key + "=\"";
        int i = -1;
        int from = 0;
        while ((i = headers.indexOf(k, from)) > 0 && Character.isLetter(headers.charAt(i - 1))) {
            from = i + 1;   // "filename" holds "name": skip matches inside a longer key
        }
        if (i < 0) {
            return null;
        }
        int end = headers.indexOf('"', i + k.length());
        return end < 0 ? null : headers.substring(i + k.length(), end);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
