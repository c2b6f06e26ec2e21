package com.beldelin.kkzhaoC.http;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlStreamLoader {

    /**
     * Returns null on any exception or non-200 status. The caller owns the returned stream and
     * must close it; when a stream is returned the connection is not disconnected here.
     */
    public static InputStream openUrlStream(String urlString) {
        InputStream inputStream = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);//允许输入流，即允许下载
            // Only the connect timeout is set, 6 s, so reading from the stream may block without
            // limit.
            conn.setConnectTimeout(6000);
            // 使用GET请求
            conn.setRequestMethod("GET");
            // 设置一般请求属性
            conn.setRequestProperty("accept", "*/*");
            //建立连接
            conn.connect();
            //GET方式无需写入请求体，获取响应状态码，成功为200
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = conn.getInputStream();
            } else {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputStream;
    }
}
