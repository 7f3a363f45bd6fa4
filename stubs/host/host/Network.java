// Stand-in for the device's network (outside servers cannot be reached here): sends https requests for
// www.googleapis.com and article-service.example to the local WebServices server, same path and query.
package host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;

public final class Network {
    // The factory can be installed only once per JVM, while Robolectric may load this class again in another
    // class loader; so the port and the "installed" mark live in system properties, shared by every loader.
    private static final String PORT = "host.network.port";
    private static final String INSTALLED = "host.network.installed";
    private static final Set<String> ROUTED = Set.of("www.googleapis.com", "article-service.example");
    private static final String URI_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~!$&'()*+,;=:@/?";

    private Network() {
    }

    /** Routes the two service hosts to http://127.0.0.1:port from now on (may be called again). */
    public static void route(int port) {
        synchronized (URL.class) {
            System.setProperty(PORT, Integer.toString(port));
            if (System.getProperty(INSTALLED) != null) return;
            URL defaultHttps; // carries the JDK's https handler, taken before the factory is installed
            try {
                defaultHttps = new URL("https://localhost/");
            } catch (MalformedURLException e) {
                throw new UncheckedIOException(e);
            }
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Https(defaultHttps) : null);
            System.setProperty(INSTALLED, "true");
        }
    }

    private static final class Https extends URLStreamHandler {
        private final URL defaultHttps;

        Https(URL defaultHttps) {
            this.defaultHttps = defaultHttps;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            if (!ROUTED.contains(u.getHost().toLowerCase(Locale.ROOT))) {
                return new URL(defaultHttps, u.toExternalForm()).openConnection(); // same protocol: keeps handler
            }
            int port = Integer.parseInt(System.getProperty(PORT));
            return new URL("http", "127.0.0.1", port, escape(u.getFile())).openConnection();
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }

    /** Percent-encodes what may not appear raw in a request line (the app sends spaces, '|' and such as is). */
    private static String escape(String file) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < file.length(); i++) {
            char c = file.charAt(i);
            boolean escaped = c == '%' && i + 2 < file.length()
                    && Character.digit(file.charAt(i + 1), 16) >= 0 && Character.digit(file.charAt(i + 2), 16) >= 0;
            if (escaped || URI_CHARS.indexOf(c) >= 0) {
                out.append(c);
                continue;
            }
            int end = Character.isHighSurrogate(c) && i + 1 < file.length() ? i + 2 : i + 1;
            for (byte b : file.substring(i, end).getBytes(StandardCharsets.UTF_8)) {
                out.append(String.format("%%%02X", b & 0xff));
            }
            i = end - 1;
        }
        return out.toString();
    }
}
