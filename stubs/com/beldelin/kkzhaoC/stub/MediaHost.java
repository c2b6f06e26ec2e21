package com.beldelin.kkzhaoC.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the media host (which can't be had here) that the players stream audio and video
 * from, http://HOST:88/play?fid=FID, under each name the app's code gives it (HOSTS). It shares
 * MailServer's HTTP server and proxy setting, so the URLs in the code are unchanged. GET /play?fid=
 * answers the bytes of the file the server keeps under that id, 404 for an id it doesn't hold.
 */
public class MediaHost implements HttpHandler {
	public static final List<String> HOSTS = Arrays.asList("media.example", "media-host.example", "app.media.example",
			"app.service.example", "video.example");

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
		String fid = uri.getQuery() != null && uri.getQuery().startsWith("fid=") ? uri.getQuery().substring(4) : null;
		String path = fid == null ? null : Company.path(fid);
		if (!HOSTS.contains(host)) {
			MailServer.answer(exchange, 502, "no route to " + host);
		} else if (!"GET".equals(exchange.getRequestMethod()) || !"/play".equals(uri.getPath()) || path == null) {
			MailServer.answer(exchange, 404, "not found");
		} else {
			byte[] body = Files.readAllBytes(Paths.get(path));
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
	}
}
