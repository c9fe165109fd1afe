// Stand-in for the fuel-price web site the home screen reads (base address: the "fuel_site_url"
// setting). Serves GET /{cityId}/Fuel-prices-in-{any name}: a page with one
// div.UCFuelName / div.fnt27 pair per fuel of that city, built from the data file
// (lines "city id,city,fuel,price,unit"; # starts a comment). A city id with no data gives 404.
package fuelsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FuelPriceSite {
    private static final Pattern PAGE = Pattern.compile("/(\\d+)/Fuel-prices-in-[^/]+");

    private final Map<String, String> cityNames = new LinkedHashMap<>();
    private final Map<String, List<String[]>> fuels = new LinkedHashMap<>();
    private HttpServer server;

    public FuelPriceSite(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(",");
            cityNames.put(f[0], f[1]);
            fuels.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new String[] {f[2], f[3], f[4]});
        }
    }

    /** Listens on 127.0.0.1 at a free port. */
    public FuelPriceSite start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher m = PAGE.matcher(exchange.getRequestURI().getPath());
        String cityId = m.matches() ? m.group(1) : null;
        int status;
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">");
        if (!"GET".equals(exchange.getRequestMethod()) || !fuels.containsKey(cityId)) {
            status = 404;
            page.append("<title>Not found</title></head><body><h1>No prices for this city</h1>");
        } else {
            status = 200;
            String city = cityNames.get(cityId);
            page.append("<title>Fuel prices in ").append(city).append("</title></head><body>")
                    .append("<h1>Today's fuel prices in ").append(city).append("</h1>");
            for (String[] fuel : fuels.get(cityId)) {
                page.append("<div class=\"fuel-box\"><div class=\"UCFuelName\">").append(fuel[0]).append("</div>")
                        .append("<div class=\"fnt27\">&#8377; ")
                        .append(String.format(Locale.US, "%.2f", Double.parseDouble(fuel[1])))
                        .append("</div><div class=\"unit\">per ").append(fuel[2]).append("</div></div>");
            }
        }
        byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
