// Stand-in for the app's backend, which can't be had: prices an OrderRequest from the seed catalog.
package stubs.backend;

import static stubs.backend.Js.num;
import static stubs.backend.Js.obj;
import static stubs.backend.Js.objs;
import static stubs.backend.Js.of;
import static stubs.backend.Js.str;
import static stubs.backend.Js.strs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Lines are priced from the seed (base plus chosen modifiers), checked against the place's catalog
 * and stop list; promo codes and the delivery zone's conditions give the totals.
 */
final class Checkout {
  final JsonObject validation;
  final List<JsonObject> dishes = new ArrayList<>();
  final List<JsonObject> constructors = new ArrayList<>();
  final List<JsonObject> cutleries = new ArrayList<>();
  final JsonObject price;
  final JsonObject blocker;

  private final JsonObject seed;
  private final List<JsonObject> problems = new ArrayList<>();
  private final List<JsonObject> linePrices = new ArrayList<>();
  private final String catalogId;
  private final JsonObject stop;

  /** place is the restaurant or delivery zone that serves the order, or null; open: it works now. */
  Checkout(JsonObject seed, JsonObject request, JsonObject place, JsonObject stopList, boolean open) {
    this.seed = seed;
    this.stop = stopList;
    this.catalogId = place == null ? null : str(place, "catalogId");
    JsonObject ri = obj(request, "receiptInformation");
    String type = str(ri, "type");
    boolean courier = "COURIER".equals(type);
    boolean isZone = place != null && place.has("_polygon");

    List<JsonObject> vDishes = new ArrayList<>();
    List<JsonObject> vConstructors = new ArrayList<>();
    for (JsonObject d : objs(ri, "dishes")) line(d, "dishes", vDishes, dishes);
    for (JsonObject c : objs(ri, "constructors")) line(c, "constructors", vConstructors, constructors);
    // The validation offers every cutlery set, with the count the order asks for (0 when it asks
    // for none); the order keeps the sets it asks for.
    List<JsonObject> vCutleries = new ArrayList<>();
    for (JsonObject info : objs(seed, "cutleries")) {
      JsonObject c = Js.find(objs(ri, "cutleries"), "complectationId", str(info, "id"));
      int qty = c == null ? 0 : (int) num(c, "quantity");
      JsonObject p = priceOf(num(info, "_price") * qty);
      JsonObject stripped = (JsonObject) Js.strip(info);
      vCutleries.add(of("complectation", of("complectation", stripped, "price", p,
          "orderItemId", c == null ? null : str(c, "orderItemId"), "quantity", qty)));
      if (c != null) cutleries.add(of("complectation", stripped, "price", p, "quantity", qty));
    }
    double cart = 0;
    for (JsonObject p : linePrices) cart += num(p, "price");

    // Promo code: a percent off every line, or gift products to pick one from.
    String code = str(ri, "promoCode");
    JsonObject promo = code == null || code.isBlank() ? null : findCode(code);
    boolean success = promo != null && cart >= num(promo, "_minCart");
    List<JsonObject> gifts = new ArrayList<>();
    JsonObject picked = null;
    if (success) {
      for (String id : strs(promo, "_gifts")) {
        JsonObject dish = Js.find(objs(seed, "dishes"), "id", id);
        JsonObject req = of("productId", id, "quantity", 1, "orderItemId", "gift-" + id,
            "base", of("id", str(dish, "defaultBaseId")));
        List<JsonObject> v = new ArrayList<>();
        List<JsonObject> o = new ArrayList<>();
        line(req, "dishes", v, o);
        if (v.isEmpty()) continue;
        zero(v.get(0));
        gifts.add(v.get(0));
        if (id.equals(str(ri, "promotionProduct"))) {
          picked = v.get(0);
          vDishes.add(picked);
          dishes.add(o.get(0));
        }
      }
      double percent = num(promo, "_percent");
      for (JsonObject p : linePrices) {
        double d = Math.round(num(p, "price") * percent / 100);
        p.addProperty("discount", d);
        p.addProperty("total", num(p, "price") - d);
      }
    } else if (code != null && !code.isBlank()) {
      problem(null, "Promo code not applied", promo == null ? "No such promo code." : "The order is too small for this code.", "WARNING");
    }
    if (str(ri, "promotionProduct") != null && picked == null) {
      problem("INVALID_PROMOTION_PRODUCT", "Gift not available", "This gift is not offered for the order.", "ERROR");
    }

    double discount = 0;
    for (JsonObject p : linePrices) discount += num(p, "discount");
    for (JsonObject c : vCutleries) cart += num(obj(obj(c, "complectation"), "price"), "price");

    double delivery = 0;
    if (vDishes.isEmpty() && vConstructors.isEmpty()) {
      problem("SUM_ORDER_INVALID", "The cart is empty", "Add something to the cart.", "ERROR");
    }
    if (type == null || (courier != isZone && place != null)
        || (!courier && place != null && !strs(place, "availableDeliveryTypes").contains(type))) {
      problem("WRONG_ORDER_TYPE", "Wrong order type", "This place does not take " + type + " orders.", "ERROR");
    }
    if (place == null) {
      problem(courier ? "ZONE_INVALID" : "RESTAURANT_INVALID", "Place not served", "We do not deliver to or cook at this place.", "ERROR");
    } else if (isZone) {
      List<JsonObject> conditions = objs(obj(place, "conditions"), "deliveryPriceConditions");
      conditions.sort(Comparator.comparingDouble(c -> num(c, "orderTotalMinimum")));
      double sum = cart - discount;
      if (!conditions.isEmpty() && sum < num(conditions.get(0), "orderTotalMinimum")) {
        problem("MIN_ORDER_PRICE_INVALID", "Order too small",
            "The minimum order here is " + (int) num(conditions.get(0), "orderTotalMinimum") + ".", "ERROR");
      }
      for (JsonObject c : conditions) if (sum >= num(c, "orderTotalMinimum")) delivery = num(c, "deliveryPrice");
      for (JsonObject c : conditions) {
        if (sum < num(c, "orderTotalMinimum") && num(c, "deliveryPrice") < delivery) {
          boolean free = num(c, "deliveryPrice") == 0;
          problem(free ? "DELIVERY_CAN_BE_FREE" : "DELIVERY_CAN_BE_CHEAPER", free ? "Free delivery" : "Cheaper delivery",
              "Add " + (int) (num(c, "orderTotalMinimum") - sum) + " more.", "WARNING");
          break;
        }
      }
    }
    boolean urgent = ri != null && ri.has("urgent") && ri.get("urgent").getAsBoolean();
    if (!urgent && str(ri, "timeTo") == null) {
      problem("TO_DATETIME_NOT_PROVIDED", "Pick a time", "Choose when to receive the order.", "ERROR");
    }
    if (urgent && place != null && !open) {
      problem(courier ? "DELIVERY_TIME_INVALID" : "GO_TO_PLACE_TIME_INVALID", "Closed now",
          "Opens at " + str(place, "openAt") + ". Pick a later time.", "ERROR");
    }

    int c = (int) Math.round(cart);
    int t = (int) Math.round(cart - discount + delivery);
    price = of("cart", (double) c, "total", (double) t, "discount", discount, "delivery", delivery);
    validation = of(
        "constructors", vConstructors,
        "price", of("cart", c, "delivery", (int) delivery, "discount", (int) discount, "total", t),
        "problems", problems,
        "dishes", vDishes,
        "promotion", of("name", promo == null ? null : str(promo, "name"), "products", success ? gifts : null,
            "promocode", code, "promotionProduct", picked, "success", success),
        "cutleries", vCutleries);
    JsonObject first = null;
    for (JsonObject p : problems) if ("ERROR".equals(str(p, "level")) && first == null) first = p;
    for (JsonObject l : vDishes) if (first == null && l.get("problem").isJsonObject()) first = obj(l, "problem");
    for (JsonObject l : vConstructors) if (first == null && l.get("problem").isJsonObject()) first = obj(l, "problem");
    blocker = first;
  }

  private JsonObject findCode(String code) {
    for (JsonObject p : objs(seed, "promoCodes")) if (code.equalsIgnoreCase(str(p, "code"))) return p;
    return null;
  }

  private void problem(String reason, String title, String message, String level) {
    problems.add(of("reason", reason, "title", title, "message", message, "level", level));
  }

  private static JsonObject priceOf(double sum) {
    return of("discount", 0.0, "price", sum, "total", sum);
  }

  private void zero(JsonObject v) {
    JsonObject p = obj(obj(v, "product"), "price");
    linePrices.remove(p);
    p.addProperty("discount", num(p, "price"));
    p.addProperty("total", 0.0);
  }

  /** Prices one requested dish or constructor; adds the validation line to v and the order line to o. */
  private void line(JsonObject req, String kind, List<JsonObject> v, List<JsonObject> o) {
    JsonObject product = Js.find(objs(seed, kind), "id", str(req, "productId"));
    JsonObject base = product == null ? null : Js.find(objs(product, "bases"), "id", str(obj(req, "base"), "id"));
    if (base == null) {
      problem(null, "Unknown product", "Product " + str(req, "productId") + " is not on the menu.", "ERROR");
      return;
    }
    String trouble = null;
    if (catalogId != null && !strs(product, "_catalogs").contains(catalogId)) trouble = "is not on this menu";
    if (stop != null && strs(stop, "bases").contains(str(base, "id"))) trouble = "is on the stop list";
    double unit = num(base, "price");
    JsonObject rb = obj(req, "base");

    JsonArray addons = new JsonArray();
    for (JsonObject g : objs(rb, "addonGroups")) {
      JsonObject sg = Js.find(objs(base, "addonGroups"), "id", str(g, "id"));
      if (sg == null) continue;
      JsonArray mods = new JsonArray();
      int count = 0;
      for (JsonObject m : objs(g, "modifiers")) {
        JsonObject sm = Js.find(objs(sg, "modifiers"), "id", str(m, "id"));
        if (sm == null) continue;
        int qty = (int) num(m, "quantity");
        if (qty > num(sm, "max")) trouble = "has too many " + str(obj(sm, "info"), "name");
        if (stopped(sm)) trouble = "has " + str(obj(sm, "info"), "name") + " on the stop list";
        count += qty;
        unit += num(sm, "price") * qty;
        mods.add(of("id", str(sm, "id"), "info", obj(sm, "info"), "price", num(sm, "price"), "quantity", qty));
      }
      if (count > num(sg, "max")) trouble = "has too many " + str(obj(sg, "info"), "name");
      if (stopped(sg)) trouble = "has " + str(obj(sg, "info"), "name") + " on the stop list";
      addons.add(of("id", str(sg, "id"), "info", groupInfo(sg), "modifiers", mods));
    }
    JsonArray selectorGroups = new JsonArray();
    JsonArray switchGroups = new JsonArray();
    for (String key : new String[] {"selectorGroups", "switchGroups"}) {
      boolean sel = key.equals("selectorGroups");
      for (JsonObject g : objs(rb, key)) {
        JsonObject sg = Js.find(objs(base, key), "id", str(g, "id"));
        if (sg == null) continue;
        JsonArray mods = new JsonArray();
        double sum = 0;
        for (JsonObject m : objs(g, "modifiers")) {
          JsonObject sm = Js.find(objs(sg, "modifiers"), "id", str(m, "id"));
          if (sm == null) continue;
          if (stopped(sm)) trouble = "has " + str(obj(sm, "info"), "name") + " on the stop list";
          sum += num(sm, "price");
          mods.add(of("id", str(sm, "id"), "info", obj(sm, "info"), "price", num(sm, "price")));
        }
        String name = str(obj(sg, "info"), "name");
        if (sel && (mods.size() < num(sg, "min") || mods.size() > num(sg, "max"))) {
          trouble = "needs " + (int) num(sg, "min") + " to " + (int) num(sg, "max") + " of " + name;
        }
        if (!sel && mods.size() != 1) trouble = "needs one " + name;
        unit += sum;
        JsonObject out = of("id", str(sg, "id"), "info", groupInfo(sg), "modifiers", mods);
        if (sel) out.addProperty("price", sum);
        (sel ? selectorGroups : switchGroups).add(out);
      }
    }

    int qty = (int) num(req, "quantity");
    JsonObject p = priceOf(unit * qty);
    linePrices.add(p);
    JsonObject info = of("categoryId", str(product, "categoryId"), "description", str(product, "description"),
        "id", str(product, "id"), "imageId", str(product, "imageId"), "name", str(product, "name"));
    JsonObject vBase = of("id", str(base, "id"), "uuid", str(base, "uuid"), "imageId", str(base, "imageId"),
        "name", str(base, "name"), "price", num(base, "price"), "addonGroups", addons,
        "selectorGroups", selectorGroups, "switchGroups", switchGroups);
    JsonObject oBase = vBase.deepCopy();
    oBase.remove("uuid");
    oBase.add("size", base.get("size"));
    JsonObject problem = trouble == null ? null
        : of("reason", null, "title", "Not available", "message", str(product, "name") + " " + trouble + ".", "level", "ERROR");
    v.add(of("orderItemId", str(req, "orderItemId"), "problem", problem,
        "product", of("base", vBase, "product", info, "quantity", qty, "price", p)));
    o.add(of("base", oBase, "product", info, "price", p, "quantity", qty));
  }

  private boolean stopped(JsonObject o) {
    if (stop == null) return false;
    return strs(stop, "modifiers").contains(str(o, "id")) || strs(stop, "modifierGroups").contains(str(o, "id"));
  }

  /** Dish groups name their icon iconId, constructor groups imageId; orders use iconId. */
  private static JsonObject groupInfo(JsonObject group) {
    JsonObject i = obj(group, "info");
    String icon = i.has("iconId") ? str(i, "iconId") : str(i, "imageId");
    return of("name", str(i, "name"), "description", str(i, "description"), "iconId", icon);
  }
}
