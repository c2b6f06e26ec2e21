/*
 * Sends form-encoded POST requests through Apache HttpClient. Each call builds a new client and
 * shuts its connection manager down at the end. Cookies from a successful response are flattened
 * into one "name=value;" string kept in a static field, and that string is sent as the Cookie
 * header of the next post, so session state carries from call to call. A 200 response returns the
 * body decoded as UTF-8, another status returns a text message containing the code, and encoding
 * or I/O errors return null.
 */
package com.beldelin.kkzhaoC.http;

import android.net.Proxy;

import com.beldelin.kkzhaoC.utils.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
    private static String charset = "UTF-8";
	/**
	 * This one value is shared by all calls and is replaced after every 200 response.
	 */
	private static String cookie;
	/**
	 * post提交,params参数需要自己封好
	 * @param url
	 * @param params
	 * @return
	 */
	public static String post(String url, List<NameValuePair> params) {
		HttpClient client = null;
		try {
			client = createClient();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		HttpPost httpPost = new HttpPost(url);
		// 该存 cookie 对象了
		HttpContext httpContext = new BasicHttpContext();
		// A new store is created for each request, so it holds only cookies set during this
		// exchange, not the header sent below.
		CookieStore cookieStore = new BasicCookieStore();
		// 设置共享的 cookieStore
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		if(cookie != null){
			httpPost.setHeader("Cookie", cookie);
		}
		UrlEncodedFormEntity urlEntity = null;
		try {
			// An unsupported charset returns null before any request is sent.
			urlEntity = new UrlEncodedFormEntity(params, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		httpPost.setEntity(urlEntity);
		HttpResponse httpResponse;
		try {
			httpResponse = client.execute(httpPost,httpContext);
			int statuCode = httpResponse.getStatusLine().getStatusCode();
			if (statuCode == HttpStatus.SC_OK) {
				String resultStr = EntityUtils.toString(
						httpResponse.getEntity(), charset);
				// 查看所有 Cookie
                List<Cookie> cookies = cookieStore.getCookies();
                StringBuffer cookieStr = new StringBuffer();
                //cookie是形如name1=value1;name2=value2的形式
                if(cookies != null&&!cookies.isEmpty()){
	                // Example: cookies a=1 and b=2 produce "a=1;b=2;".
	                for(int i=0;i<cookies.size();i++){
	                	cookieStr.append(cookies.get(i).getName());
	                	cookieStr.append("=");
	                	cookieStr.append(cookies.get(i).getValue());
	                	cookieStr.append(";");
	                }
                }
                // This is overwritten even with an empty string, so a 200 response that sets no
                // cookies clears the cookie for the next call.
                cookie = cookieStr.toString();
                Logger.i("BELDELIN", "22222222=====>得到的Cookie数量为："+(cookies == null ? 0 : cookies.size()));
				return resultStr;
			} else {
				// A non-200 status leaves the stored cookie as it was; callers get text instead of
				// a body and must tell it apart themselves.
				return "错误码是：" + statuCode;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (client != null) {
				// The per-call client is shut down on every path, releasing its connections.
				client.getConnectionManager().shutdown();
			}
		}
	}

    /**
     * 创建一个默认的HttpClient实例
     * @return
     */
    public static HttpClient createClient() {
        // Settings: 20 s to connect, 20 s to wait for data, an 8 KB socket buffer, redirects
        // followed and a fixed desktop browser User-Agent.
        final HttpParams httpParameters = new BasicHttpParams();

        // 设置连接超时时间 20秒钟
        HttpConnectionParams.setConnectionTimeout(httpParameters, 20*1000);

        // 设置等待socket（等待数据）超时时间20秒钟
        HttpConnectionParams.setSoTimeout(httpParameters, 20*1000);

        // 设置socket缓冲区大小8K
        HttpConnectionParams.setSocketBufferSize(httpParameters, 8*1024);

        // 开启HttpClient的URL重定位功能
        HttpClientParams.setRedirecting(httpParameters, true);

        // 设置HttpClient的UA（User-Agent）信息
        HttpProtocolParams.setUserAgent(httpParameters, "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6");

        // The device's HTTP proxy setting (http.proxyHost/http.proxyPort), when one is set.
        String proxyHost = Proxy.getDefaultHost();
        // A proxy is set only when the device reports a default proxy host.
        if (proxyHost != null) {
            ConnRouteParams.setDefaultProxy(httpParameters, new HttpHost(proxyHost, Proxy.getDefaultPort()));
        }
        HttpClient client = new DefaultHttpClient(httpParameters);

        return client;
    }

}
