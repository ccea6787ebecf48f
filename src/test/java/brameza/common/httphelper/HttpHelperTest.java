/*
 * Runs HttpHelper against a local HttpServer that echoes each request back, checking the form body
 * it builds from Put pairs, the method and content type it sends, and what it returns for an error
 * status.
 */
package brameza.common.httphelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
	private HttpServer server;
	private String url;

	/** Answers /echo with the request's method, content type and body; any other path is 404. */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, and url is built from the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestBody().readAllBytes();
			String reply = exchange.getRequestMethod() + " "
					+ exchange.getRequestHeaders().getFirst("Content-Type") + " " + new String(body, "utf-8");
			byte[] out = reply.getBytes("utf-8");
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/echo") ? 200 : 404, out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void postsPutPairsAndReadsTheReply() throws Exception {
		HttpHelper http = new HttpHelper();
		http.Put("a", 1);
		http.Put("b", "x");
		// A second Put for the same key replaces the first, and the pair order is not fixed, so
		// both orders are accepted.
		http.Put("a", 2);
		String form = "POST application/x-www-form-urlencoded; ";
		String reply = http.DoConnection(url + "/echo");
		assertTrue(reply.equals(form + "a=2&b=x") || reply.equals(form + "b=x&a=2"));
		// GetInputStream sends the same request, so its raw body read back matches the reply
		// string.
		assertEquals(reply, new String(http.readInputStream(http.GetInputStream(url + "/echo"))));
		http = new HttpHelper();
		http.Put("k", "v");
		assertEquals("PUT text/plain k=v", http.DoConnection(url + "/echo", "PUT", "text/plain"));
		assertEquals("PUT text/plain k=v",
				new String(http.readInputStream(http.GetInputStream(url + "/echo", "PUT", "text/plain"))));
		assertEquals("POST text/plain ", new HttpHelper().DoConnection(url + "/echo", "POST", "text/plain", null));
		// GET sends no body, so it stays a GET.
		assertEquals("GET text/plain ", http.DoConnection(url + "/echo", "GET", "text/plain"));
		http = new HttpHelper();
		http.Put("q", "a&b=c d中");
		// Values are form-encoded as UTF-8: & becomes %26, = becomes %3D, the space becomes +, and
		// 中 becomes its three bytes.
		assertEquals(form + "q=a%26b%3Dc+d%E4%B8%AD", http.DoConnection(url + "/echo"));

		// A 404 gives an empty string from DoConnection and null from GetInputStream.
		assertEquals("", http.DoConnection(url + "/missing"));
		assertNull(http.GetInputStream(url + "/missing"));
	}
}
