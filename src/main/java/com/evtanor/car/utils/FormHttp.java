/*
 * Sends text fields and files to a URL as one multipart/form-data POST over HttpURLConnection and
 * returns the response body. The body is written in one pass: every text field, then every file
 * streamed from disk, then the closing boundary. The output stream is closed before the response
 * code is read. A status other than 200 ends in an IOException, and write, read or missing-file
 * errors propagate to the caller.
 */
package com.evtanor.car.utils;

import com.evtanor.car.entity.FormFile;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * multipart/form-data 表单提交：文本参数和文件一起 POST，返回服务器的响应文本
 */
public class FormHttp {

    /**
     * Multipart lines end with CRLF. PREFIX is the two dashes put before the boundary in every
     * separator line, and also after it in the closing one.
     */
    public static final String LINE_END = "\r\n";
    public static final String PREFIX = "--";
    /**
     * Timeouts are in milliseconds: 30 s to connect and 60 s to wait for data.
     */
    public static final int CONNECT_TIMEOUT = 30 * 1000;
    public static final int READ_TIMEOUT = 60 * 1000;

    /**
     * @param actionUrl 上传地址
     * @param params    文本参数
     * @param files     上传的文件
     * @return 响应文本（UTF-8）
     */
    public String post(String actionUrl, Map<String, String> params, FormFile[] files) throws Exception {
        // A random UUID serves as the boundary, so field or file bytes are unlikely to contain the
        // separator by chance.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = (HttpURLConnection) new URL(actionUrl).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        try {
            //文本参数
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(PREFIX).append(boundary).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"").append(LINE_END);
                    sb.append("Content-Type: text/plain; charset=UTF-8").append(LINE_END);
                    sb.append(LINE_END);
                    // A field {"a": "1"} becomes "--<boundary>\r\n", the disposition and
                    // content-type headers, an empty line, then "1\r\n". A null value is sent as
                    // an empty string.
                    sb.append(entry.getValue() == null ? "" : entry.getValue()).append(LINE_END);
                    out.write(sb.toString().getBytes("UTF-8"));
                }
            }
            //文件
            if (files != null) {
                for (FormFile formFile : files) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(PREFIX).append(boundary).append(LINE_END);
                    sb.append("Content-Disposition: form-data; name=\"").append(formFile.getParameterName())
                            .append("\"; filename=\"").append(formFile.getFileName()).append("\"").append(LINE_END);
                    sb.append("Content-Type: ").append(formFile.getContentType()).append(LINE_END);
                    sb.append(LINE_END);
                    out.write(sb.toString().getBytes("UTF-8"));
                    InputStream in = new FileInputStream(formFile.getFile());
                    try {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        in.close();
                    }
                    // The CRLF after the file bytes ends the part, so the next "--<boundary>"
                    // starts on its own line.
                    out.write(LINE_END.getBytes("UTF-8"));
                }
            }
            //结束标记
            out.write((PREFIX + boundary + PREFIX + LINE_END).getBytes("UTF-8"));
            out.flush();
        } finally {
            // Closing the request stream completes the body before the response is asked for.
            out.close();
        }

        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new IOException("上传失败，HTTP " + code);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            in.close();
        } finally {
            conn.disconnect();
        }
        // The whole reply is collected in memory and decoded as UTF-8, whatever charset the server
        // declares.
        String result = bos.toString("UTF-8");
        LogUtil.d("FormHttp " + actionUrl + " --> " + code + " " + result);
        return result;
    }
}
