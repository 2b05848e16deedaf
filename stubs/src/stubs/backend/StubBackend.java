// Stand-in for the app's backend, which can't be had: a small working server for every endpoint of
// app/network/headers/{MobileApiService,LongPollApi,TokenRefreshApi,VersionApi}. State is kept in
// memory and seeded from /stubs/backend/seed.json. Sign-in and billing are plain stand-ins.
package stubs.backend;

import static stubs.backend.Js.num;
import static stubs.backend.Js.obj;
import static stubs.backend.Js.objs;
import static stubs.backend.Js.of;
import static stubs.backend.Js.str;
import static stubs.backend.Js.strs;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Paths under /api/ need a known x-auth-token header, or answer 401 (but a place's saved cards: a guest's are none). Answers are BaseResponse
 * envelopes; failures are ErrorResponse bodies with an HTTP error status.
 */
public final class StubBackend {
  /** How long the order-change long poll, which sends no timeout, is held. */
  private static final int HOLD_SECONDS = 20;

  private final MockWebServer server = new MockWebServer();
  private final JsonObject seed;
  private final List<Route> routes = new ArrayList<>();
  private final Map<String, String> codes = new HashMap<>();
  private final Map<String, String> access = new HashMap<>();
  private final Map<String, String[]> refresh = new HashMap<>();
  private final Map<String, JsonObject> customers = new HashMap<>();
  private final Map<String, JsonObject> orders = new LinkedHashMap<>();
  private final Map<String, String> files = new HashMap<>();
  private final Map<String, okio.ByteString> uploads = new HashMap<>();
  private final List<JsonObject> feedbacks = new ArrayList<>();
  private final List<JsonObject> deletions = new ArrayList<>();
  private final Random random = new Random();
  private int seq = 1000;
  private boolean closed;
  private volatile boolean down;
  private final Set<String> withdrawn = new HashSet<>();

  private StubBackend(JsonObject seed) {
    this.seed = seed;
    routes();
  }

  /** Starts on a free port of 127.0.0.1 with the seed data. */
  public static StubBackend start() {
    try (InputStream in = StubBackend.class.getResourceAsStream("/stubs/backend/seed.json")) {
      StubBackend b = new StubBackend(Js.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
      b.server.setDispatcher(new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
          return b.dispatch(request);
        }
      });
      b.server.start(InetAddress.getByName("127.0.0.1"), 0);
      return b;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getPort() + "/";
  }

  public void shutdown() {
    synchronized (this) {
      closed = true;
      notifyAll();
    }
    try {
      server.shutdown();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void main(String[] args) throws InterruptedException {
    StubBackend b = start();
    System.out.println("Backend stand-in at " + b.baseUrl());
    Thread.currentThread().join();
  }

  /** The sign-in code last issued for a phone, or null. */
  public synchronized String lastCode(String phone) {
    return codes.get(digits(phone));
  }

  /** Whether a customer's notification was marked read (notifications/read). */
  public synchronized boolean isNotificationRead(String notificationId) {
    return customers.values().stream().flatMap(c -> objs(c, "_notifications").stream())
        .anyMatch(n -> notificationId.equals(str(n, "notificationId")) && n.has("_read"));
  }

  /** A test takes away a customer's notifications (the list then answers empty). */
  public synchronized void clearNotifications(String phone) {
    customers.get(digits(phone)).add("_notifications", new JsonArray());
  }

  /** Moves an order to its next status and returns it; long polls on the order answer. */
  public synchronized String advanceOrder(String orderId) {
    JsonObject o = orders.get(orderId);
    if (o == null) throw new IllegalArgumentException("No order " + orderId);
    List<String> steps = new ArrayList<>(List.of("PROCESSING", "COOKING", "WAIT", "ON_WAY", "DONE"));
    if (!"COURIER".equals(str(o, "type"))) steps.remove("ON_WAY");
    int i = steps.indexOf(str(o, "status"));
    if (i < 0 || i == steps.size() - 1) return str(o, "status");
    String next = steps.get(i + 1);
    o.addProperty("status", next);
    JsonObject c = customers.get(str(o, "_owner"));
    if (next.equals("ON_WAY")) {
      o.getAsJsonObject("receiptInformation").add("courier",
          of("fullName", obj(obj(seed, "courier"), "fullName"), "location", restaurantLocation(o)));
      o.addProperty("_onWayAt", System.currentTimeMillis());
    }
    if (next.equals("DONE")) {
      o.addProperty("closeDatetime", Js.time(Instant.now()));
      if (c != null) bonus(c, (int) Math.round(num(obj(o, "price"), "total") * num(obj(seed, "loyalty"), "cashbackPercent") / 100), o);
    }
    if (c != null) note(c, next, str(o, "number"));
    bump(o, "_version");
    return next;
  }

  /** Billing stand-in: only a test marks a transaction paid. */
  public synchronized boolean markTransactionPaid(String transactionId) {
    for (JsonObject o : orders.values()) {
      for (JsonObject t : objs(o, "_transactions")) {
        if (transactionId.equals(str(t, "id"))) {
          t.addProperty("status", "DONE");
          bump(o, "_txVersion");
          return true;
        }
      }
    }
    return false;
  }

  /** Billing stand-in: the customer cancels a payment at the bank (only a test does this). */
  public synchronized boolean markTransactionCanceled(String transactionId) {
    JsonObject t = transactionById(transactionId);
    if (t == null) return false;
    t.addProperty("status", "CANCELED");
    for (JsonObject o : orders.values()) if (objs(o, "_transactions").contains(t)) bump(o, "_txVersion");
    return true;
  }

  /** The link back into the app that a payment was created with (the bank opens it when done), or null. */
  public synchronized String paymentReturnLink(String transactionId) {
    JsonObject t = transactionById(transactionId);
    return t == null ? null : str(t, "_callbackDeeplink");
  }

  /** A copy of the order created last, with what it was sent with (_comment, _changeFrom), or null. */
  public synchronized JsonObject lastOrder() {
    return orders.isEmpty() ? null : new ArrayList<>(orders.values()).get(orders.size() - 1).deepCopy();
  }

  /** A test closes every restaurant and delivery zone of a city (none takes orders), or opens them again. */
  public synchronized void setCityClosed(String cityId, boolean closed) {
    Stream.of("restaurants", "deliveryZones").flatMap(k -> objs(seed, k).stream())
        .filter(p -> cityId.equals(str(p, "cityId"))).forEach(p -> p.addProperty("status", closed ? "DEACTIVATED" : "OPEN"));
  }

  /** A test makes the backend name no default city (null: the app finds none at a first start), or names one. */
  public synchronized void setDefaultCity(String cityId) {
    objs(seed, "cities").forEach(c -> c.addProperty("default", str(c, "id").equals(cityId)));
  }

  /** A test takes away a city's delivery zones (the zone lookup there then answers NO_DELIVERY_ZONES_IN_CITY). */
  public synchronized void removeDeliveryZones(String cityId) {
    JsonArray zones = seed.getAsJsonArray("deliveryZones");
    for (int i = zones.size() - 1; i >= 0; i--) if (cityId.equals(str(zones.get(i).getAsJsonObject(), "cityId"))) zones.remove(i);
  }

  /** A test takes a dish off every menu (the backend answers as for an unknown dish), or puts it back. */
  public synchronized void setDishWithdrawn(String dishId, boolean withdrawn) {
    if (withdrawn) this.withdrawn.add(dishId); else this.withdrawn.remove(dishId);
  }

  /** A test takes the backend off the network (each connection drops at once), or brings it back. */
  public void setDown(boolean down) {
    this.down = down;
  }

  private JsonObject transactionById(String transactionId) {
    for (JsonObject o : orders.values()) {
      for (JsonObject t : objs(o, "_transactions")) if (transactionId.equals(str(t, "id"))) return t;
    }
    return null;
  }

  // HTTP

  private interface Handler {
    Object handle(Req r) throws Exception;
  }

  private record Route(String method, String[] path, Handler handler) {}

  private static final class Req {
    final RecordedRequest raw;
    final List<String> args;
    final JsonObject customer;
    final String text;
    private JsonObject body;

    Req(RecordedRequest raw, List<String> args, JsonObject customer) {
      this.raw = raw;
      this.args = args;
      this.customer = customer;
      this.text = raw.getBody().clone().readUtf8();
    }

    JsonObject body() {
      if (body == null) body = Js.parse(text);
      return body;
    }

    String q(String name) {
      return raw.getRequestUrl().queryParameter(name);
    }

    String arg(int i) {
      return args.get(i);
    }
  }

  private static final class Fail extends RuntimeException {
    final int status;
    final String reason;

    Fail(int status, String reason, String message) {
      super(message);
      this.status = status;
      this.reason = reason;
    }
  }

  private void on(String method, String path, Handler handler) {
    routes.add(new Route(method, path.substring(1).split("/"), handler));
  }

  private MockResponse dispatch(RecordedRequest rq) {
    if (down) return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
    String path = rq.getRequestUrl().encodedPath();
    if (rq.getMethod().equals("GET") && path.startsWith("/payment-page/")) {
      // Billing stand-in: the bank's card page (the app opens it in a WebView); its links lead to the
      // addresses the app reads the outcome from. Following one pays nothing here.
      return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>Card payment</h1>"
          + "<a id=\"pay\" href=\"/transactions/card/success\">Pay</a> <a id=\"decline\" href=\"/transactions/card/fail\">Decline</a></body></html>");
    }
    if (rq.getMethod().equals("GET") && path.startsWith("/not-secure/api/v1/videos/")) return video(path.substring(26));
    if (rq.getMethod().equals("GET") && path.startsWith("/files/")) return file(path.substring(7));
    try {
      synchronized (this) {
        for (Route rt : routes) {
          List<String> args = match(rt, rq.getMethod(), rq.getRequestUrl().pathSegments());
          if (args == null) continue;
          String phone = access.get(String.valueOf(rq.getHeader("x-auth-token")));
          JsonObject customer = phone == null ? null : customers.get(phone);
          // A place's saved cards are asked for by place, signed in or not (the checkout asks for a guest
          // too): a guest has none.
          boolean guestCards = rq.getMethod().equals("GET") && path.equals("/api/v1/payment-cards");
          if (path.startsWith("/api/") && customer == null && !guestCards) throw new Fail(401, "UNAUTHORIZED", "Sign in again.");
          Object result = rt.handler().handle(new Req(rq, args, customer));
          return json(200, of("result", result == null ? null : Js.strip(Js.tree(result)), "errors", null));
        }
      }
      throw new Fail(404, "PAGE_NOT_FOUND", "No endpoint " + rq.getMethod() + " " + path);
    } catch (Fail f) {
      return json(f.status, error(f.status, f.reason, f.getMessage(), path));
    } catch (RuntimeException e) {
      return json(400, error(400, "TYPE_MALFORMED_JSON", e.toString(), path));
    } catch (Exception e) {
      return json(500, error(500, "INTERNAL_SERVER", e.toString(), path));
    }
  }

  /** A dish's video (the seed's videoId): 8 KiB of bytes made from its id, as video/mp4. */
  private MockResponse video(String id) {
    if (objs(seed, "dishes").stream().noneMatch(d -> id.equals(str(d, "videoId")))) return json(404, error(404, "PAGE_NOT_FOUND", "No video " + id, id));
    byte[] bytes = new byte[8192];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (id.charAt(i % id.length()) + i);
    return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new okio.Buffer().write(bytes));
  }

  private static List<String> match(Route rt, String method, List<String> segments) {
    if (!rt.method().equals(method) || rt.path().length != segments.size()) return null;
    List<String> args = new ArrayList<>();
    for (int i = 0; i < segments.size(); i++) {
      if (rt.path()[i].equals("{}")) args.add(segments.get(i));
      else if (!rt.path()[i].equals(segments.get(i))) return null;
    }
    return args;
  }

  private static MockResponse json(int status, JsonObject body) {
    return new MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(Js.GSON.toJson(body));
  }

  private static JsonObject error(int status, String reason, String message, String path) {
    JsonObject presentation = of("title", null, "message", message, "fields", null);
    return of("errors", List.of(of("domain", "BACKEND", "reason", reason, "details", message, "presentationData", presentation)),
        "status", status, "path", path, "timestamp", Js.time(Instant.now()), "traceId", UUID.randomUUID().toString());
  }

  private void routes() {
    String ns = "/not-secure/api/";
    // Places
    on("GET", ns + "v1/places/countries", r -> items(objs(seed, "countries")));
    on("GET", ns + "v1/places/countries/codes", r -> objs(seed, "countries").stream().map(c -> obj(c, "code")).toList());
    on("GET", ns + "v1/places/cities", r -> items(objs(seed, "cities")));
    on("GET", ns + "v1/places/restaurants", r -> items(inCity("restaurants", need(cityById(r.q("cityId")), "City"))));
    on("GET", ns + "v1/places/restaurants/{}", r -> live(need(restaurant(r.arg(0)), "Restaurant")));
    on("GET", ns + "v1/places/restaurants/{}/stop-list", r -> stopList(need(restaurant(r.arg(0)), "Restaurant")));
    on("GET", ns + "v2/places/restaurants/{}/time-intervals", r -> slots(need(restaurant(r.arg(0)), "Restaurant")));
    on("GET", ns + "v1/places/delivery-zone", this::zoneAtPoint);
    on("GET", ns + "v1/places/delivery-zone/{}", r -> live(need(zone(r.arg(0)), "Delivery zone")));
    on("GET", ns + "v1/places/delivery-zone/{}/stop-list", r -> stopList(need(zone(r.arg(0)), "Delivery zone")));
    on("GET", ns + "v2/places/delivery-zone/{}/time-intervals", r -> slots(need(zone(r.arg(0)), "Delivery zone")));
    on("GET", ns + "v1/places/address", this::searchAddress);
    on("GET", ns + "v1/places/address/geolocate", this::geolocate);
    on("GET", ns + "v1/places/{}/legals/documents", this::legalDocuments);
    on("GET", ns + "v2/orders/check-city/{}", this::checkCity);
    on("GET", ns + "v1/features-info/{}", r -> items(strs(need(city(r.arg(0)), "Place"), "_features")));
    // Catalog
    on("GET", ns + "v3/catalogs/{}/products", this::products);
    on("GET", ns + "v1/catalogs/{}/categories", this::categories);
    on("GET", ns + "v3/dishes/{}", r -> need(Js.find(inCatalog("dishes", catalog(r.q("catalogId"))), "id", r.arg(0)), "Dish"));
    on("GET", ns + "v3/constructors/{}",
        r -> need(Js.find(inCatalog("constructors", catalog(r.q("catalogId"))), "id", r.arg(0)), "Constructor"));
    on("POST", ns + "v3/products/search", this::searchProducts);
    on("GET", ns + "v1/banners/catalog/{}", r -> items(forCatalogs("banners", r.arg(0))));
    on("GET", ns + "v2/promotions", r -> items(forCatalogs("promotions", r.q("catalogId"))));
    on("GET", ns + "v1/promotions/{}", r -> need(Js.find(objs(seed, "promotions"), "id", r.arg(0)), "Promotion"));
    on("GET", ns + "v1/stories/{}", r -> need(Js.find(objs(seed, "stories"), "id", r.arg(0)), "Stories"));
    on("GET", ns + "v1/global-events", r -> obj(seed, "globalEvents"));
    on("GET", ns + "v1/sign", r -> of("code", str(seed, "appSign")));
    on("GET", ns + "v1/version/{}", r -> of("version", need(str(obj(seed, "versions"), r.arg(0)), "Version")));
    // Orders
    on("POST", ns + "v3/orders/available-payment-types", this::paymentTypes);
    on("POST", ns + "v4/orders/validate", r -> checkout(r.body()).validation);
    on("POST", "/api/v4/orders/validate", r -> checkout(r.body()).validation);
    on("POST", ns + "v3/orders/create", this::createOrder);
    on("POST", "/api/v3/orders/create", this::createOrder);
    on("GET", "/api/v3/orders", r -> page(ordersOf(r.customer), r, r.q("sortDirection")));
    on("GET", ns + "v3/orders/{}", r -> need(orders.get(r.arg(0)), "Order"));
    on("GET", ns + "v1/feedback-reasons-by-rating", r -> items(objs(seed, "feedbackReasons")));
    on("POST", "/api/v1/feedbacks", this::feedback);
    on("GET", ns + "v2/orders/long-polling/{}/change", this::orderPoll);
    on("GET", ns + "v1/transactions/long-polling/orders/{}", this::transactionPoll);
    on("GET", ns + "v3/orders/long-polling/{}/courier", this::courierPoll);
    // Billing stand-in: every transaction but bonus stays unpaid until a test marks it paid.
    for (String type : List.of("CASH", "TERMINAL", "CARD", "SBERPAY", "BONUS")) {
      on("POST", ns + "v1/transactions/" + type.toLowerCase(), r -> transaction(r, type));
    }
    on("POST", "/api/v1/transactions/saved-card", r -> transaction(r, "SAVED"));
    on("GET", "/api/v1/payment-cards", this::cards);
    on("DELETE", "/api/v1/payment-cards", this::deleteCard);
    // Sign-in stand-in
    on("POST", ns + "v1/auth/start", this::authStart);
    on("POST", ns + "v1/auth/confirm", this::authConfirm);
    on("POST", ns + "v1/auth/refresh", this::authRefresh);
    // Customer and loyalty
    on("GET", "/api/v1/customer/me", r -> r.customer);
    on("POST", "/api/v1/customer/me", this::updateCustomer);
    on("POST", "/api/v1/customer/delete", this::deleteCustomer);
    on("POST", "/api/v1/customer/avatar", this::avatar);
    on("POST", "/api/v1/audios", r -> upload(r, "audio"));
    on("POST", "/api/v1/images", r -> upload(r, "image"));
    on("GET", "/api/v1/bonus-accounts", r -> items(List.of(obj(r.customer, "_account"))));
    on("GET", "/api/v1/bonus-accounts/{}/transactions", this::bonusTransactions);
    on("GET", "/api/v1/notifications", r -> page(objs(r.customer, "_notifications"), r, r.q("sortDirection")));
    on("POST", ns + "v1/notifications/read", this::readNotification);
    on("GET", "/api/v1/personal-offers", r -> objs(seed, "personalOffers").stream().map(o -> obj(o, "personalOffer")).toList());
    on("GET", "/api/v1/personal-offers/{}", r -> offer(r.customer, seedOffer(r.arg(0))));
    on("POST", "/api/v1/personal-offers/{}/open", this::openOffer);
    on("GET", "/api/v1/gift-repurchases", r -> gifts(r, true));
    on("GET", ns + "v1/gift-repurchases", r -> gifts(r, false));
  }

  // Helpers

  private static <T> T need(T value, String what) {
    if (value == null) throw new Fail(404, "NOT_FOUND_BY_ID", what + " not found.");
    return value;
  }

  private static JsonObject items(List<?> list) {
    return of("items", list, "count", list.size());
  }

  /** Newest first unless ASC is asked for, then limit and offset. */
  private static JsonObject page(List<JsonObject> list, Req r, String direction) {
    List<JsonObject> all = new ArrayList<>(list);
    if (!"ASC".equalsIgnoreCase(direction)) Collections.reverse(all);
    return of("items", Js.page(all, r.q("limit"), r.q("offset")), "count", all.size());
  }

  private static String digits(String phone) {
    return phone == null ? "" : phone.replaceAll("[^0-9]", "");
  }

  /** Counts a change of the order and wakes the long polls waiting on it. */
  private void bump(JsonObject o, String key) {
    o.addProperty(key, (int) num(o, key) + 1);
    notifyAll();
  }

  private void await(BooleanSupplier done, int seconds) throws InterruptedException {
    long end = System.currentTimeMillis() + seconds * 1000L;
    for (long left; !closed && !done.getAsBoolean() && (left = end - System.currentTimeMillis()) > 0; ) wait(left);
  }

  private JsonObject restaurant(String id) {
    return Js.find(objs(seed, "restaurants"), "id", id);
  }

  private JsonObject zone(String id) {
    return Js.find(objs(seed, "deliveryZones"), "id", id);
  }

  private JsonObject cityById(String id) {
    return Js.find(objs(seed, "cities"), "id", id);
  }

  /** The city of a city, restaurant or delivery zone id. */
  private JsonObject city(String placeId) {
    JsonObject place = restaurant(placeId) != null ? restaurant(placeId) : zone(placeId);
    return place != null ? cityById(str(place, "cityId")) : cityById(placeId);
  }

  private List<JsonObject> inCity(String kind, JsonObject city) {
    return objs(seed, kind).stream().filter(p -> str(city, "id").equals(str(p, "cityId"))).map(this::live).toList();
  }

  private boolean open(JsonObject place) {
    LocalTime now = LocalTime.now(ZoneId.of(str(city(str(place, "id")), "timeZone")));
    return !"DEACTIVATED".equals(str(place, "status")) && openAt(place, now);
  }

  /** Open from openAt to closeAt, over midnight if need be; equal times mean always open. */
  private static boolean openAt(JsonObject place, LocalTime t) {
    LocalTime a = LocalTime.parse(str(place, "openAt"));
    LocalTime b = LocalTime.parse(str(place, "closeAt"));
    if (a.equals(b)) return true;
    return a.isBefore(b) ? !t.isBefore(a) && t.isBefore(b) : !t.isBefore(a) || t.isBefore(b);
  }

  /** A restaurant or zone as sent: its status follows the working hours. */
  private JsonObject live(JsonObject place) {
    JsonObject o = place.deepCopy();
    if (!"DEACTIVATED".equals(str(place, "status"))) {
      o.addProperty("status", open(place) ? "OPEN" : "CLOSE");
      if (o.has("statusInfo")) o.addProperty("statusInfo", open(place) ? "OPEN" : "AWAITING_OPEN");
    }
    return o;
  }

  private JsonObject stopList(JsonObject place) {
    JsonObject s = obj(obj(seed, "stopLists"), str(place, "id"));
    return s != null ? s : of("bases", List.of(), "modifierGroups", List.of(), "modifiers", List.of());
  }

  /** Receiving times from now plus the place's delay, in steps, inside working hours. */
  private JsonObject slots(JsonObject place) {
    JsonObject ts = obj(seed, "timeSlots");
    int step = (int) num(ts, "stepMinutes");
    ZonedDateTime t = ZonedDateTime.now(ZoneId.of(str(city(str(place, "id")), "timeZone")))
        .plusMinutes((long) num(place, "orderReceivingDelay")).truncatedTo(ChronoUnit.MINUTES);
    t = t.plusMinutes((step - t.getMinute() % step) % step);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < 2 * 24 * 60 / step && out.size() < num(ts, "count"); i++, t = t.plusMinutes(step)) {
      if (!"DEACTIVATED".equals(str(place, "status")) && openAt(place, t.toLocalTime())) out.add(Js.time(t.toInstant()));
    }
    return of("timeVariants", out, "deliveryTimeErrorInMinutes", (int) num(ts, "deliveryTimeErrorInMinutes"));
  }

  private JsonObject zoneAt(double lat, double lon, String cityId) {
    for (JsonObject z : objs(seed, "deliveryZones")) {
      if ((cityId == null || cityId.equals(str(z, "cityId"))) && inside(z.getAsJsonArray("_polygon"), lat, lon)) return z;
    }
    return null;
  }

  private static boolean inside(JsonArray polygon, double lat, double lon) {
    boolean in = false;
    for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
      JsonArray a = polygon.get(i).getAsJsonArray();
      JsonArray b = polygon.get(j).getAsJsonArray();
      double ya = a.get(0).getAsDouble(), xa = a.get(1).getAsDouble();
      double yb = b.get(0).getAsDouble(), xb = b.get(1).getAsDouble();
      if ((ya > lat) != (yb > lat) && lon < (xb - xa) * (lat - ya) / (yb - ya) + xa) in = !in;
    }
    return in;
  }

  private Object zoneAtPoint(Req r) {
    JsonObject city = need(cityById(r.q("cityId")), "City");
    if (inCity("deliveryZones", city).isEmpty()) throw new Fail(400, "NO_DELIVERY_ZONES_IN_CITY", "No delivery in this city.");
    JsonObject z = zoneAt(Double.parseDouble(r.q("latitude")), Double.parseDouble(r.q("longitude")), str(city, "id"));
    if (z == null) throw new Fail(400, "OUT_OF_SERVICE", "We do not deliver to this address yet.");
    return live(z);
  }

  private Object searchAddress(Req r) {
    String q = String.valueOf(r.q("query")).toLowerCase();
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject a : objs(seed, "addresses")) {
      if (!str(a, "cityId").equals(r.q("cityId")) || !str(a, "address").toLowerCase().contains(q)) continue;
      JsonObject loc = obj(a, "location");
      boolean served = zoneAt(num(loc, "latitude"), num(loc, "longitude"), str(a, "cityId")) != null;
      JsonObject o = a.deepCopy();
      o.addProperty("final", str(a, "house") != null);
      o.addProperty("message", served ? null : "Outside the delivery area");
      out.add(o);
    }
    return of("items", out);
  }

  /** The seed address nearest to the point, within about a kilometre. */
  private Object geolocate(Req r) {
    double lat = Double.parseDouble(r.q("latitude"));
    double lon = Double.parseDouble(r.q("longitude"));
    JsonObject best = null;
    double bestD = 1e-4;
    for (JsonObject a : objs(seed, "addresses")) {
      JsonObject loc = obj(a, "location");
      double d = Math.pow(num(loc, "latitude") - lat, 2) + Math.pow(num(loc, "longitude") - lon, 2);
      if (d < bestD) {
        best = a;
        bestD = d;
      }
    }
    JsonObject a = need(best, "Address");
    return of("key", str(a, "key"), "address", str(a, "address"), "cityId", str(a, "cityId"),
        "street", str(a, "street"), "house", str(a, "house"), "location", obj(a, "location"));
  }

  private Object legalDocuments(Req r) {
    String id = r.arg(0);
    String country = Js.find(objs(seed, "countries"), "id", id) != null ? id : str(need(city(id), "Place"), "countryId");
    return objs(seed, "legalDocuments").stream().filter(d -> country.equals(str(d, "_countryId"))).toList();
  }

  private Object checkCity(Req r) {
    JsonObject city = need(city(r.arg(0)), "Place");
    boolean open = Stream.of("restaurants", "deliveryZones").flatMap(k -> objs(seed, k).stream())
        .anyMatch(p -> str(city, "id").equals(str(p, "cityId")) && open(p));
    return of("alert", open ? null : obj(obj(seed, "texts"), "cityClosed"), "available", open);
  }

  // Catalog

  private String catalog(String id) {
    boolean known = Stream.of("restaurants", "deliveryZones").flatMap(k -> objs(seed, k).stream())
        .anyMatch(p -> str(p, "catalogId").equals(id));
    return need(known ? id : null, "Catalog");
  }

  private List<JsonObject> inCatalog(String kind, String catalogId) {
    return objs(seed, kind).stream().filter(o -> strs(o, "_catalogs").contains(catalogId) && !withdrawn.contains(str(o, "id"))).toList();
  }

  /** Items of a catalog; a city id stands for the catalogs of its restaurants and zones. */
  private List<JsonObject> forCatalogs(String kind, String id) {
    Set<String> ids = Stream.of("restaurants", "deliveryZones").flatMap(k -> objs(seed, k).stream())
        .filter(p -> str(p, "cityId").equals(id)).map(p -> str(p, "catalogId")).collect(Collectors.toSet());
    if (ids.isEmpty()) ids.add(catalog(id));
    return objs(seed, kind).stream().filter(o -> strs(o, "_catalogs").stream().anyMatch(ids::contains)).toList();
  }

  private Object products(Req r) {
    String cat = catalog(r.arg(0));
    need(cityById(r.q("cityId")), "City");
    List<String> order = objs(seed, "categories").stream().map(c -> str(c, "id")).toList();
    List<JsonObject> dishes = inCatalog("dishes", cat);
    List<JsonObject> all = new ArrayList<>(dishes);
    all.addAll(inCatalog("constructors", cat));
    all.sort(Comparator.comparingInt(p -> order.indexOf(str(p, "categoryId"))));
    List<JsonObject> page = Js.page(all, r.q("limit"), r.q("offset"));
    return of("dishes", page.stream().filter(dishes::contains).toList(),
        "constructors", page.stream().filter(p -> !dishes.contains(p)).toList(),
        "sortList", all.stream().map(p -> str(p, "id")).toList());
  }

  private Object categories(Req r) {
    String cat = catalog(r.arg(0));
    String q = r.q("query");
    List<JsonObject> products = new ArrayList<>(inCatalog("dishes", cat));
    products.addAll(inCatalog("constructors", cat));
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject c : inCatalog("categories", cat)) {
      if (q != null && !str(c, "name").toLowerCase().contains(q.toLowerCase())) continue;
      JsonObject o = c.deepCopy();
      o.addProperty("productCount", products.stream().filter(p -> str(c, "id").equals(str(p, "categoryId"))).count());
      list.add(o);
    }
    sort(list, r.q("sortName"), r.q("sortDirection"));
    return of("items", Js.page(list, r.q("limit"), r.q("offset")), "count", list.size());
  }

  private static void sort(List<JsonObject> list, String name, String direction) {
    if (name != null && !name.isBlank()) list.sort(Comparator.comparing(o -> String.valueOf(str(o, name))));
    if ("DESC".equalsIgnoreCase(direction)) Collections.reverse(list);
  }

  private Object searchProducts(Req r) {
    String cat = catalog(str(r.body(), "catalogId"));
    List<JsonObject> dishes = new ArrayList<>();
    List<JsonObject> constructors = new ArrayList<>();
    for (JsonObject p : objs(r.body(), "products")) {
      boolean dish = "DISH".equals(str(p, "type"));
      JsonObject found = Js.find(inCatalog(dish ? "dishes" : "constructors", cat), "id", str(p, "id"));
      if (found != null) (dish ? dishes : constructors).add(found);
    }
    return of("dishes", dishes, "constructors", constructors);
  }

  // Orders

  /** The restaurant named by the order, or the delivery zone its address lies in. */
  private JsonObject placeOf(JsonObject ri) {
    if (str(ri, "receivingRestaurantId") != null) return restaurant(str(ri, "receivingRestaurantId"));
    JsonObject loc = obj(obj(ri, "receivingAddress"), "location");
    return loc == null ? null : zoneAt(num(loc, "latitude"), num(loc, "longitude"), str(obj(ri, "receivingAddress"), "cityId"));
  }

  private Checkout checkout(JsonObject request) {
    JsonObject place = placeOf(need(obj(request, "receiptInformation"), "receiptInformation"));
    return new Checkout(seed, request, place, place == null ? null : stopList(place), place != null && open(place));
  }

  private Object paymentTypes(Req r) {
    JsonObject place = placeOf(need(obj(r.body(), "receiptInformation"), "receiptInformation"));
    if (place == null) throw new Fail(400, "RESTAURANT_INVALID", "Pick a restaurant or an address in a delivery zone.");
    List<String> types = new ArrayList<>(strs(place, "availablePaymentTypes"));
    JsonObject c = r.customer;
    if (c == null || num(obj(c, "_account"), "balance") <= 0) types.remove("BONUS");
    if (c == null || cardsAt(c, place).stream().noneMatch(x -> "ACTIVE".equals(str(x, "status")))) types.remove("SAVED");
    return types;
  }

  private Object createOrder(Req r) {
    JsonObject ri = obj(r.body(), "receiptInformation");
    Checkout c = checkout(r.body());
    if (c.blocker != null) {
      throw new Fail(400, str(c.blocker, "reason") == null ? "ORDER_INVALID" : str(c.blocker, "reason"), str(c.blocker, "message"));
    }
    String phone = str(obj(ri, "customer"), "phone");
    if (phone == null && r.customer == null) throw new Fail(400, "NO_CUSTOMER", "Give a phone number.");
    JsonObject place = placeOf(ri);
    boolean isZone = place.has("_polygon");
    JsonObject cook = isZone ? restaurant(str(place, "_restaurantId")) : place;
    JsonObject address = obj(ri, "receivingAddress");
    boolean urgent = ri.get("urgent").getAsBoolean();
    Instant now = Instant.now();
    String id = "order-" + (++seq);
    JsonObject order = of(
        "address", address, "closeDatetime", null, "createDatetime", Js.time(now),
        "constructors", c.constructors, "dishes", c.dishes, "cutleries", c.cutleries, "price", c.price,
        "id", id, "number", String.valueOf(seq),
        "receiptInformation", of("cookingPlace", str(cook, "name"), "courier", null,
            "dateTimeTo", urgent ? Js.time(now.plusSeconds(60 * (long) num(place, "orderReceivingDelay"))) : str(ri, "timeTo"),
            "deliveryTimeErrorInMinutes", (int) num(obj(seed, "timeSlots"), "deliveryTimeErrorInMinutes"),
            "receivingAddress", address,
            "receivingRestaurant", isZone ? null : of("id", str(place, "id"), "name", str(place, "name")),
            "type", str(ri, "type"), "urgent", urgent),
        "status", "PROCESSING", "type", str(ri, "type"), "feedbackId", null,
        "_owner", r.customer == null ? null : digits(str(r.customer, "phone")), "_phone", phone,
        "_comment", str(r.body(), "comment"), "_changeFrom", r.body().get("changeFrom"), "_restaurantId", str(cook, "id"),
        "_version", 0, "_txVersion", 0, "_transactions", List.of());
    orders.put(id, order);
    if (r.customer != null) r.customer.addProperty("cityId", str(place, "cityId"));
    return order;
  }

  private List<JsonObject> ordersOf(JsonObject customer) {
    String phone = digits(str(customer, "phone"));
    return orders.values().stream().filter(o -> phone.equals(str(o, "_owner"))).toList();
  }

  private JsonObject restaurantLocation(JsonObject order) {
    return obj(obj(restaurant(str(order, "_restaurantId")), "address"), "location");
  }

  private Object orderPoll(Req r) throws InterruptedException {
    JsonObject o = need(orders.get(r.arg(0)), "Order");
    double v = num(o, "_version");
    await(() -> num(o, "_version") != v, HOLD_SECONDS);
    return of("value", o, "changed", num(o, "_version") != v);
  }

  private static int timeout(Req r) {
    int t = r.q("timeout") == null ? HOLD_SECONDS : Integer.parseInt(r.q("timeout"));
    if (t < 0 || t > 60) throw new Fail(400, "INVALID_TIMEOUT", "Timeout must be 0 to 60 seconds.");
    return t;
  }

  private Object transactionPoll(Req r) throws InterruptedException {
    JsonObject o = need(orders.get(r.arg(0)), "Order");
    double v = num(o, "_txVersion");
    await(() -> num(o, "_txVersion") != v, timeout(r));
    return of("value", o.get("_transactions"), "changed", num(o, "_txVersion") != v);
  }

  /** The courier moves from the restaurant to the address over the seed's minutes on the way. */
  private Object courierPoll(Req r) throws InterruptedException {
    JsonObject o = need(orders.get(r.arg(0)), "Order");
    int timeout = timeout(r);
    if (!"COURIER".equals(str(o, "type"))) throw new Fail(400, "DELIVERY_TYPE_NOT_COURIER", "No courier for this order.");
    if (!"ON_WAY".equals(str(o, "status"))) throw new Fail(400, "INVALID_ORDER_STATUS", "No courier is on the way.");
    double v = num(o, "_version");
    await(() -> num(o, "_version") != v, timeout);
    if (!"ON_WAY".equals(str(o, "status"))) throw new Fail(400, "INVALID_ORDER_STATUS", "The order is no longer on its way.");
    JsonObject from = restaurantLocation(o);
    JsonObject to = obj(obj(o, "address"), "location");
    double f = Math.min(1, (System.currentTimeMillis() - num(o, "_onWayAt")) / (60000 * num(obj(seed, "courier"), "minutesOnWay")));
    JsonObject at = of("latitude", num(from, "latitude") + f * (num(to, "latitude") - num(from, "latitude")),
        "longitude", num(from, "longitude") + f * (num(to, "longitude") - num(from, "longitude")));
    return of("value", of(
        "courier", of("fullName", obj(obj(seed, "courier"), "fullName"), "location", at),
        "restaurant", of("name", str(restaurant(str(o, "_restaurantId")), "name"), "location", from),
        "order", of("id", str(o, "id"), "number", str(o, "number"), "location", to)), "changed", true);
  }

  private Object transaction(Req r, String type) {
    JsonObject b = r.body();
    JsonObject o = need(orders.get(str(b, "orderId")), "Order");
    double amount = num(b, "amount");
    double paid = objs(o, "_transactions").stream().filter(t -> !"CANCELED".equals(str(t, "status"))).mapToDouble(t -> num(t, "amount")).sum();
    if (amount <= 0 || paid + amount > num(obj(o, "price"), "total") + 0.01) {
      throw new Fail(400, "SUM_ORDER_INVALID", "The amount does not match what is left to pay.");
    }
    JsonObject c = r.customer;
    String status = "IN_PROCESS";
    if (type.equals("BONUS")) {
      if (c == null) throw new Fail(401, "UNAUTHORIZED", "Sign in to pay with bonuses.");
      if (amount > num(obj(c, "_account"), "balance")) throw new Fail(400, "NOT_ENOUGH_BONUSES", "Not enough bonus points.");
      bonus(c, -(int) Math.round(amount), o);
      status = "DONE";
    }
    if (type.equals("SAVED")) {
      JsonObject card = Js.find(objs(c, "_cards"), "id", str(b, "paymentCardId"));
      if (card == null || !"ACTIVE".equals(str(card, "status"))) throw new Fail(400, "PAYMENT_CARD_INVALID", "This card can't pay.");
    }
    String id = "tx-" + (++seq);
    o.getAsJsonArray("_transactions").add(of("id", id, "amount", amount, "paymentType", type, "status", status, "receiptUrl", null,
        "_callbackDeeplink", str(b, "callbackDeeplink")));
    bump(o, "_txVersion");
    if (type.equals("CARD")) return of("url", baseUrl() + "payment-page/" + id, "id", id);
    if (type.equals("SBERPAY")) {
      return of("id", id, "sbolBankInvoiceId", "invoice-" + id, "sbolDeepLink", "stub-bank://invoice/" + id + "?back=" + str(b, "callbackDeeplink"));
    }
    return of("id", id);
  }

  /** The feedback the app has sent, as the stub keeps it (a test reads it). */
  public synchronized List<JsonObject> feedbacks() {
    return List.copyOf(feedbacks);
  }

  private Object feedback(Req r) {
    JsonObject b = r.body();
    JsonObject o = orders.get(str(b, "orderId"));
    if (o == null || !ordersOf(r.customer).contains(o)) throw new Fail(404, "NOT_FOUND_BY_ID", "Order not found.");
    int rating = (int) num(b, "rating");
    JsonObject reasons = objs(seed, "feedbackReasons").stream().filter(x -> num(x, "rating") == rating).findFirst().orElse(null);
    if (reasons == null) throw new Fail(400, "RATING_INVALID", "Rate from 1 to 5.");
    List<String> allowed = objs(reasons, "availableFeedbackReasons").stream().map(x -> str(x, "id")).toList();
    if (!allowed.containsAll(strs(b, "feedbackReasonIds"))) throw new Fail(400, "FEEDBACK_REASON_INVALID", "Unknown reason for this rating.");
    String voice = str(b, "voiceFileId");
    if (voice != null && !"audio".equals(files.get(voice))) throw new Fail(400, "FILE_NOT_FOUND", "Upload the voice note first.");
    String id = "feedback-" + (++seq);
    JsonObject kept = b.deepCopy();
    kept.addProperty("id", id);
    feedbacks.add(kept);
    o.addProperty("feedbackId", id);
    bump(o, "_version");
    return id;
  }

  // Sign-in stand-in

  private Object authStart(Req r) {
    String phone = digits(str(r.body(), "phone"));
    boolean valid = objs(seed, "countries").stream().map(c -> obj(c, "code"))
        .anyMatch(c -> phone.startsWith(digits(str(c, "phonePrefix"))) && phone.length() == num(c, "phoneLength"));
    if (!valid) throw new Fail(400, "PHONE_INVALID", "Check the phone number.");
    String code = String.format("%04d", random.nextInt(10000));
    codes.put(phone, code);
    System.out.println("Backend stand-in: sign-in code for +" + phone + " is " + code);
    return "CODE_SENT";
  }

  private Object authConfirm(Req r) {
    String phone = digits(str(r.body(), "phone"));
    String code = str(r.body(), "code");
    if (code == null || !code.equals(codes.get(phone))) throw new Fail(400, "CONFIRMATION_CODE_IS_INCORRECT", "The code is incorrect.");
    codes.remove(phone);
    customers.computeIfAbsent(phone, this::newCustomer);
    return tokens(phone);
  }

  private Object authRefresh(Req r) {
    String[] session = refresh.remove(String.valueOf(str(r.body(), "refreshToken")));
    if (session == null || !customers.containsKey(session[0])) throw new Fail(401, "UNAUTHORIZED", "Sign in again.");
    access.remove(session[1]);
    return tokens(session[0]);
  }

  private JsonObject tokens(String phone) {
    String a = UUID.randomUUID().toString();
    String f = UUID.randomUUID().toString();
    access.put(a, phone);
    refresh.put(f, new String[] {phone, a});
    return of("accessToken", a, "refreshToken", f);
  }

  // Customer and loyalty

  private JsonObject newCustomer(String phone) {
    JsonObject loyalty = obj(seed, "loyalty");
    JsonObject c = of("fullName", null, "avatarId", null, "phone", "+" + phone, "email", null, "sex", null,
        "birthday", null, "birthdayModerate", null, "cityId", null, "socialAccounts", List.of(), "header", null,
        "_account", of("balance", 0, "description", str(loyalty, "description"), "id", "bonus-" + phone, "name", str(loyalty, "name")),
        "_bonus", List.of(), "_notifications", List.of(), "_opened", List.of(),
        "_cards", seed.getAsJsonArray("paymentCards").deepCopy());
    int welcome = (int) num(loyalty, "welcomeBonus");
    bonus(c, welcome, null);
    note(c, "welcome", welcome);
    return c;
  }

  /** Adds (or, if negative, takes) bonus points and records the transaction. */
  private void bonus(JsonObject c, int amount, JsonObject order) {
    JsonObject account = obj(c, "_account");
    account.addProperty("balance", (int) num(account, "balance") + amount);
    c.getAsJsonArray("_bonus").add(of("orderId", str(order, "id"), "orderNumber", str(order, "number"),
        "amount", Math.abs(amount), "createdAt", Js.time(Instant.now()), "type", amount >= 0 ? "REFILL" : "WITHDRAW"));
  }

  private void note(JsonObject c, String textKey, Object arg) {
    JsonObject t = obj(obj(seed, "texts"), textKey);
    c.getAsJsonArray("_notifications").add(of("notificationId", "note-" + (++seq), "createdAt", Js.time(Instant.now()),
        "title", String.format(str(t, "title"), arg), "description", String.format(str(t, "description"), arg),
        "imageId", null, "link", t.has("link") ? t.get("link") : null));
  }

  private Object updateCustomer(Req r) {
    JsonObject b = r.body();
    JsonObject c = r.customer;
    String email = str(b, "email");
    String sex = str(b, "sex");
    String birthday = str(b, "birthday");
    if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "EMAIL_INVALID", "Check the e-mail.");
    if (sex != null && !List.of("MALE", "FEMALE", "NOT_SET").contains(sex)) throw new Fail(400, "SEX_INVALID", "Unknown sex " + sex + ".");
    if (birthday != null) {
      LocalDate.parse(birthday);
      if (str(c, "birthday") != null && !birthday.equals(str(c, "birthday"))) {
        throw new Fail(400, "BIRTHDAY_ALREADY_SET", "The birthday can be set only once.");
      }
      c.addProperty("birthday", birthday);
    }
    for (String k : List.of("fullName", "email", "sex")) c.add(k, b.has(k) ? b.get(k) : JsonNull.INSTANCE);
    return null;
  }

  private Object deleteCustomer(Req r) {
    String phone = digits(str(r.customer, "phone"));
    deletions.add(of("phone", phone, "reason", str(r.body(), "reason"), "at", Js.time(Instant.now())));
    for (JsonObject o : ordersOf(r.customer)) o.add("_owner", JsonNull.INSTANCE);
    customers.remove(phone);
    access.values().removeIf(phone::equals);
    refresh.values().removeIf(s -> s[0].equals(phone));
    return null;
  }

  private Object avatar(Req r) {
    String id = str(r.body(), "avatarId");
    if (!"image".equals(files.get(id))) throw new Fail(400, "FILE_NOT_FOUND", "Upload the image first.");
    r.customer.addProperty("avatarId", id);
    return null;
  }

  /** A file's id is the address on the stub that serves its bytes (the app loads an image by its id). */
  private Object upload(Req r, String kind) throws IOException {
    Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(r.text);
    if (!m.find() || r.raw.getBodySize() == 0) throw new Fail(400, "FILE_MISSING", "Send the file as a multipart part.");
    String name = kind + "-" + (++seq);
    try (MultipartReader parts = new MultipartReader(r.raw.getBody(), MediaType.get(r.raw.getHeader("Content-Type")).parameter("boundary"))) {
      uploads.put(name, parts.nextPart().body().readByteString());
    }
    String id = baseUrl() + "files/" + name;
    files.put(id, kind);
    return of("id", id, "filename", m.group(1));
  }

  private synchronized MockResponse file(String name) {
    okio.ByteString bytes = uploads.get(name);
    return bytes == null ? json(404, error(404, "FILE_NOT_FOUND", "No file " + name, name)) : new MockResponse().setBody(new okio.Buffer().write(bytes));
  }

  private List<JsonObject> cardsAt(JsonObject c, JsonObject place) {
    return objs(c, "_cards").stream()
        .filter(x -> place == null || str(x, "acquiringId").equals(str(place, "_acquiringId"))).collect(Collectors.toList());
  }

  private Object cards(Req r) {
    String id = r.q("placeId");
    JsonObject place = id == null || id.isBlank() ? null : need(restaurant(id) != null ? restaurant(id) : zone(id), "Place");
    String q = r.q("query") == null ? "" : r.q("query").toLowerCase();
    List<JsonObject> list = r.customer == null ? new ArrayList<>() : cardsAt(r.customer, place);
    list.removeIf(x -> !(str(x, "firstSix") + " " + str(x, "lastFour") + " " + str(x, "type")).toLowerCase().contains(q));
    sort(list, r.q("sortName"), r.q("sortDirection"));
    return of("items", Js.page(list, r.q("limit"), r.q("offset")), "count", list.size());
  }

  private Object deleteCard(Req r) {
    JsonArray cards = r.customer.getAsJsonArray("_cards");
    for (int i = 0; i < cards.size(); i++) {
      JsonObject x = cards.get(i).getAsJsonObject();
      if (str(x, "firstSix").equals(r.q("firstSix")) && str(x, "lastFour").equals(r.q("lastFour"))) {
        cards.remove(i);
        return null;
      }
    }
    throw new Fail(404, "NOT_FOUND_BY_ID", "Card not found.");
  }

  private Object bonusTransactions(Req r) {
    need(r.arg(0).equals(str(obj(r.customer, "_account"), "id")) ? r.customer : null, "Bonus account");
    return page(objs(r.customer, "_bonus"), r, null);
  }

  private Object readNotification(Req r) {
    String id = str(r.body(), "id");
    for (JsonObject c : r.customer != null ? List.of(r.customer) : customers.values()) {
      for (JsonObject n : objs(c, "_notifications")) {
        if (n.get("notificationId").getAsString().equals(id)) {
          n.addProperty("_read", true);
          return id;
        }
      }
    }
    throw new Fail(404, "NOT_FOUND_BY_ID", "Notification not found.");
  }

  private JsonObject seedOffer(String id) {
    return need(objs(seed, "personalOffers").stream()
        .filter(o -> id.equals(str(obj(o, "personalOffer"), "id"))).findFirst().orElse(null), "Offer");
  }

  /** Conditions count the customer's orders; the code shows once the offer is opened. */
  private JsonObject offer(JsonObject c, JsonObject offer) {
    int count = ordersOf(c).size();
    List<JsonObject> conditions = objs(offer, "_conditions").stream()
        .map(x -> of("text", str(x, "text"), "complete", count >= num(x, "_orders"))).toList();
    boolean opened = strs(c, "_opened").contains(str(obj(offer, "personalOffer"), "id"));
    boolean complete = conditions.stream().allMatch(x -> x.get("complete").getAsBoolean());
    return of("personalOffer", obj(offer, "personalOffer"), "conditions", conditions,
        "canOpen", complete && !opened, "code", opened ? str(offer, "_code") : null);
  }

  private Object openOffer(Req r) {
    JsonObject offer = seedOffer(r.arg(0));
    JsonObject detail = offer(r.customer, offer);
    if (detail.get("canOpen").getAsBoolean()) {
      r.customer.getAsJsonArray("_opened").add(r.arg(0));
      return offer(r.customer, offer);
    }
    if (detail.get("code").isJsonNull()) throw new Fail(400, "OFFER_CONDITIONS_NOT_MET", "The offer's conditions are not met yet.");
    return detail;
  }

  /** Signed in, the level counts the customer's done orders holding one of the gift's products. */
  private Object gifts(Req r, boolean signedIn) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject g : objs(seed, "giftRepurchases")) {
      if (!strs(g, "_cityIds").contains(r.q("cityId"))) continue;
      JsonObject o = g.deepCopy();
      if (signedIn) {
        List<String> ids = objs(g, "products").stream().map(p -> str(p, "id")).toList();
        long done = ordersOf(r.customer).stream().filter(x -> "DONE".equals(str(x, "status")))
            .filter(x -> objs(x, "dishes").stream().anyMatch(d -> ids.contains(str(obj(d, "product"), "id")))).count();
        o.addProperty("currentLevel", Math.min(done, (long) num(g, "maxLevel")));
      }
      out.add(o);
    }
    return out;
  }
}
