/*
 * Backend replacement for tests and the local start: the in-memory state loaded from the seed
 * file, and what each endpoint computes from it and from the request.
 */
package com.velleren.bokhary.backend;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** One server's data. Every request runs under the instance lock. */
final class BackendState {

    // Seed file shape; the field names are the JSON keys.
    static final class Seed {
        Branches branches = new Branches();
        List<Category> categories = new ArrayList<>();
        List<Item> items = new ArrayList<>();
        List<Client> clients = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Reason> reject_reasons = new ArrayList<>();
        Map<String, String> availability = new LinkedHashMap<>();
    }

    static final class Branches {
        List<Branch> delivery = new ArrayList<>();
        List<Branch> pickup = new ArrayList<>();
    }

    static final class Branch { String branch_id, name; }

    static final class Category {
        String parent_category_id, parent_category_name;
        List<String> branches = new ArrayList<>();
    }

    static final class Item {
        String sub_category_id, sub_category_name, sub_category_desc, parent_category_id, has_options, display, image;
        List<Size> sizes = new ArrayList<>();
        List<Section> sections = new ArrayList<>();
    }

    static final class Size { String sub_category_size_price_id, sub_category_size_name, sub_category_size_price, discount; }

    static final class Section {
        String section_id, name, selection_type, max, required;
        List<Addition> data = new ArrayList<>();
    }

    static final class Addition { String id, name, price; }

    static final class Client {
        String client_id;
        boolean verified = true;
        List<CartLine> cart = new ArrayList<>();
        List<Transaction> transactions = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<ChatMessage> support_chat = new ArrayList<>();
    }

    static final class CartLine {
        String cart_id, sub_category_id, size_id, addition_id;
        int quantity;
    }

    static final class Transaction { String amount, date, type; }
    static final class Notification { String id, text, type, date, text_id; }
    static final class ChatMessage { String id, client_id, from, content, date_added, is_read; }

    static final class Order {
        String order_id, client_id, driver_id, order_date, deliver_id, order_status, order_follow;
        String discount_percentage, vat_percentage, charge_cost, payment, payment_name;
        List<Address> client_address = new ArrayList<>();
        List<OrderItem> items = new ArrayList<>();
        List<OrderChat> chat = new ArrayList<>();
    }

    static final class Address { String lat_loca, long_loca, regionName, block, road, building, flatNumber, note; }
    static final class OrderItem { String sub_category_name, size_name, quantity, price, additions; }
    static final class OrderChat { String id, from, comment, date; }
    static final class Reason { String id, reason; }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Seed data;
    private final Map<String, Client> clients = new HashMap<>();
    private int lastCartId;
    private int lastChatId;
    private int lastOrderChatId;

    private BackendState(Seed data) {
        this.data = data;
        for (Client client : data.clients) {
            clients.put(client.client_id, client);
            client.support_chat.forEach(m -> m.client_id = client.client_id);
            lastCartId = Math.max(lastCartId, maxId(client.cart.stream().map(l -> l.cart_id).toList()));
            lastChatId = Math.max(lastChatId, maxId(client.support_chat.stream().map(m -> m.id).toList()));
        }
        for (Order order : data.orders) {
            lastOrderChatId = Math.max(lastOrderChatId, maxId(order.chat.stream().map(c -> c.id).toList()));
        }
    }

    static BackendState fromJson(String json) {
        return new BackendState(new Gson().fromJson(json, Seed.class));
    }

    /** The answer for /api/<path>, or null when there is no such endpoint. */
    synchronized Object handle(String path, Map<String, String> p) {
        return switch (path) {
            case "branches" -> branches();
            case "parent_categories" -> categories(p, false);
            case "parent_categories2" -> categories(p, true);
            case "sub_categories" -> subCategories(p);
            case "add_to_cart" -> addToCart(p);
            case "edit_cart" -> editCart(p);
            case "cart" -> cart(p);
            case "empty_cart" -> emptyCart(p);
            case "logout" -> ok("Logged out");
            case "client_orders" -> orders(o -> o.client_id.equals(arg(p, "client_id")));
            case "reject_reasons" -> list(data.reject_reasons);
            case "reject_order" -> rejectOrder(p);
            case "order_chat" -> orderChat(p);
            case "add_order_chat" -> addOrderChat(p);
            case "driver_orders" -> driverOrders(p);
            case "update_follow" -> updateFollow(p);
            case "update_follow_driver" -> updateFollowDriver(p);
            case "available" -> list(List.of(data.availability));
            case "check_order_exist" -> checkOrderExist(p);
            case "wallet" -> wallet(p);
            case "wallet_transactions" -> list(client(p).transactions);
            case "support_chat" -> list(client(p).support_chat);
            case "add_support_chat" -> addSupportChat(p);
            case "notifications" -> list(client(p).notifications);
            default -> null;
        };
    }

    // ---- menu and cart

    private Object branches() {
        return row("success", 1, "message", "", "delivery", data.branches.delivery, "pickup", data.branches.pickup);
    }

    private Object categories(Map<String, String> p, boolean withVerification) {
        Client client = client(p);
        List<Object> product = new ArrayList<>();
        for (Category category : data.categories) {
            if (category.branches.contains(arg(p, "branch_id"))) {
                product.add(row("parent_category_id", category.parent_category_id, "parent_category_name",
                        category.parent_category_name, "branch_id", arg(p, "branch_id"), "items", items(category, client)));
            }
        }
        Map<String, Object> answer = list(product);
        if (withVerification) {
            answer.put("client_verified", client.verified ? 1 : 0);
            if (!client.verified) {
                answer.put("message", "Your account is not verified. Please sign in again.");
            }
        }
        return answer;
    }

    private Object subCategories(Map<String, String> p) {
        Category category = data.categories.stream()
                .filter(c -> c.parent_category_id.equals(arg(p, "parent_category_id"))
                        && c.branches.contains(arg(p, "branch_id")))
                .findFirst().orElse(null);
        return list(category == null ? List.of() : items(category, client(p)));
    }

    /** The category's items, with quantity_in_cart and cart_id taken from the client's cart. */
    private List<Object> items(Category category, Client client) {
        List<Object> rows = new ArrayList<>();
        for (Item item : data.items) {
            if (!item.parent_category_id.equals(category.parent_category_id)) {
                continue;
            }
            List<CartLine> lines = client.cart.stream().filter(l -> l.sub_category_id.equals(item.sub_category_id)).toList();
            int inCart = lines.stream().mapToInt(l -> l.quantity).sum();
            rows.add(row("sub_category_id", item.sub_category_id, "sub_category_name", item.sub_category_name,
                    "sub_category_desc", item.sub_category_desc, "sub_category_image_name", item.image,
                    "sub_category_image", item.image, "display", item.display, "has_options", item.has_options,
                    "quantity_in_cart", String.valueOf(inCart), "cart_quantity", inCart,
                    "cart_id", lines.isEmpty() ? "0" : lines.get(0).cart_id, "sub_category_fav", "0",
                    "parent_category_id", category.parent_category_id, "parent_category_name", category.parent_category_name,
                    "count_sizes", item.sizes.size(), "sizes", item.sizes.stream().map(BackendState::sizeRow).toList(),
                    "sections", item.sections.stream().map(BackendState::sectionRow).toList()));
        }
        return rows;
    }

    private static Map<String, Object> sizeRow(Size size) {
        return row("sub_category_size_price_id", size.sub_category_size_price_id, "sub_category_size_name",
                size.sub_category_size_name, "discount", size.discount, "sub_category_size_price",
                money(dec(size.sub_category_size_price)), "sub_category_size_price_after_disc", money(afterDiscount(size)));
    }

    private static Map<String, Object> sectionRow(Section section) {
        List<Object> additions = section.data.stream().map(a -> (Object) row("id", a.id, "name", a.name, "price", a.price,
                "section_id", section.section_id, "selection_type", section.selection_type)).toList();
        return row("section_id", section.section_id, "name", section.name, "selection_type", section.selection_type,
                "max", section.max, "required", section.required, "data", additions);
    }

    private static BigDecimal afterDiscount(Size size) {
        BigDecimal price = dec(size.sub_category_size_price);
        return price.subtract(price.multiply(dec(size.discount)).divide(BigDecimal.valueOf(100)));
    }

    private Object addToCart(Map<String, String> p) {
        Client client = client(p);
        Item item = findItem(arg(p, "sub_category_id"));
        Integer quantity = number(arg(p, "quantity"));
        if (client.client_id == null) {
            return refuse("Please sign in first");
        } else if (item == null) {
            return refuse("Unknown item");
        } else if (!"1".equals(item.display)) {
            return refuse("This item is not available now");
        } else if (quantity == null || quantity < 1) {
            return refuse("Invalid quantity");
        }
        Size size = arg(p, "size_id").isEmpty() && !item.sizes.isEmpty() ? item.sizes.get(0) : findSize(item, arg(p, "size_id"));
        if (size == null) {
            return refuse("Unknown size");
        }
        List<String> additions = ids(arg(p, "addition_id"));
        if (additions.stream().anyMatch(id -> findAddition(item, id) == null)) {
            return refuse("Unknown addition");
        }
        for (Section section : item.sections) {
            long chosen = section.data.stream().filter(a -> additions.contains(a.id)).count();
            int max = "1".equals(section.selection_type) ? 1 : Objects.requireNonNullElse(number(section.max), 0);
            if (max > 0 && chosen > max) {
                return refuse("Choose at most " + max + " from " + section.name);
            } else if ("1".equals(section.required) && chosen == 0) {
                return refuse("Choose from " + section.name);
            }
        }
        CartLine line = new CartLine();
        line.cart_id = String.valueOf(++lastCartId);
        line.sub_category_id = item.sub_category_id;
        line.size_id = size.sub_category_size_price_id;
        line.addition_id = String.join(",", additions);
        line.quantity = quantity;
        client.cart.add(line);
        return ok("Added to cart");
    }

    /** Sets the quantity of the line given by cart_id, else of the item's line; 0 removes it. */
    private Object editCart(Map<String, String> p) {
        Client client = client(p);
        Integer quantity = number(arg(p, "quantity"));
        String cartId = arg(p, "cart_id");
        CartLine line = client.cart.stream()
                .filter(l -> cartId.isEmpty() ? l.sub_category_id.equals(arg(p, "sub_category_id")) : l.cart_id.equals(cartId))
                .findFirst().orElse(null);
        if (quantity == null || quantity < 0) {
            return refuse("Invalid quantity");
        } else if (line == null) {
            return refuse("This item is not in your cart");
        }
        if (quantity == 0) {
            client.cart.remove(line);
        } else {
            line.quantity = quantity;
        }
        return ok("Cart updated");
    }

    private Object cart(Map<String, String> p) {
        Client client = client(p);
        return list(client.cart.stream().map(line -> cartLine(client, line)).toList());
    }

    private Object emptyCart(Map<String, String> p) {
        client(p).cart.clear();
        return ok("Cart emptied");
    }

    /** A cart line with names and its total: (size price after discount + additions) * quantity. */
    private Map<String, Object> cartLine(Client client, CartLine line) {
        Item item = findItem(line.sub_category_id);
        Size size = findSize(item, line.size_id);
        List<Addition> additions = ids(line.addition_id).stream().map(id -> findAddition(item, id)).filter(Objects::nonNull).toList();
        BigDecimal unit = additions.stream().map(a -> dec(a.price)).reduce(afterDiscount(size), BigDecimal::add);
        return row("cart_id", line.cart_id, "sub_category_id", line.sub_category_id, "sub_category_name", item.sub_category_name,
                "client_id", client.client_id, "quantity", String.valueOf(line.quantity), "addition_id", line.addition_id,
                "addition_name", additions.stream().map(a -> a.name).collect(Collectors.joining(",")),
                "size_id", line.size_id, "size_name", size.sub_category_size_name, "remove_id", "",
                "price", money(unit.multiply(BigDecimal.valueOf(line.quantity))));
    }

    // ---- orders

    private Object orders(Predicate<Order> which) {
        return list(data.orders.stream().filter(which).map(BackendState::orderRow).toList());
    }

    /**
     * Prices from the items: total_price is their sum; the discount applies to it; VAT is taken on
     * the discounted amount; net_price = discounted + VAT + charge_cost.
     */
    private static Map<String, Object> orderRow(Order o) {
        BigDecimal total = o.items.stream().map(i -> dec(i.price)).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal afterDiscount = total.subtract(round(total.multiply(dec(o.discount_percentage)).divide(BigDecimal.valueOf(100))));
        BigDecimal vat = round(afterDiscount.multiply(dec(o.vat_percentage)).divide(BigDecimal.valueOf(100)));
        BigDecimal charge = dec(o.charge_cost);
        return row("order_id", o.order_id, "order_date", o.order_date, "order_follow", o.order_follow,
                "order_status", o.order_status, "deliver_id", o.deliver_id, "items", o.items, "client_address", o.client_address,
                "net_price", money(afterDiscount.add(vat).add(charge)), "total_price", money(total),
                "vat_percentage", o.vat_percentage, "vat", money(vat), "vat_value", money(vat), "charge_cost", money(charge),
                "discount_percentage", o.discount_percentage, "total_amount_after_disc", money(afterDiscount),
                "payment", o.payment, "payment_name", o.payment_name);
    }

    private Object rejectOrder(Map<String, String> p) {
        Order order = findOrder(arg(p, "order_id"));
        if (order == null || !order.client_id.equals(arg(p, "client_id"))) {
            return refuse("This order is not yours");
        } else if ("2".equals(order.order_status)) {
            return refuse("This order is already cancelled");
        } else if ("3".equals(order.order_follow)) {
            return refuse("This order is already delivered");
        } else if (data.reject_reasons.stream().noneMatch(r -> r.id.equals(arg(p, "reason_id")))) {
            return refuse("Choose a reason");
        }
        order.order_status = "2";
        return row("success", 1, "message", "Order cancelled", "product", List.of());
    }

    private Object orderChat(Map<String, String> p) {
        Order order = findOrder(arg(p, "order_id"));
        return list(order == null ? List.of() : order.chat.stream().map(m -> row("id", m.id, "order_id", order.order_id,
                "comment", m.comment, "from", m.from, "date", m.date, "client", row("client_id", order.client_id))).toList());
    }

    private Object addOrderChat(Map<String, String> p) {
        Order order = findOrder(arg(p, "order_id"));
        if (order == null || !order.client_id.equals(arg(p, "client_id"))) {
            return refuse("This order is not yours");
        } else if (arg(p, "comment").isEmpty()) {
            return refuse("Write a message first");
        }
        OrderChat message = new OrderChat();
        message.id = String.valueOf(++lastOrderChatId);
        message.from = "1";
        message.comment = arg(p, "comment");
        message.date = LocalDateTime.now().format(STAMP);
        order.chat.add(message);
        return ok("Message sent");
    }

    /** Type "1": the driver's orders not yet delivered; type "2": the delivered ones. */
    private Object driverOrders(Map<String, String> p) {
        String type = arg(p, "type");
        return orders(o -> o.driver_id.equals(arg(p, "driver_id"))
                && ("1".equals(type) && !"3".equals(o.order_follow) || "2".equals(type) && "3".equals(o.order_follow)));
    }

    private Object updateFollow(Map<String, String> p) {
        Order order = driversOrder(p);
        if (order == null) {
            return refuse("This order is not assigned to you");
        } else if (!"1".equals(order.order_follow)) {
            return refuse("This order is already accepted");
        }
        order.order_follow = "2";
        return ok("Order accepted");
    }

    private Object updateFollowDriver(Map<String, String> p) {
        Order order = driversOrder(p);
        if (order == null) {
            return refuse("This order is not assigned to you");
        } else if (!List.of("1", "2", "3").contains(arg(p, "status"))) {
            return refuse("Invalid status");
        }
        order.order_follow = arg(p, "status");
        return ok("Order updated");
    }

    private Order driversOrder(Map<String, String> p) {
        Order order = findOrder(arg(p, "order_id"));
        return order != null && order.driver_id.equals(arg(p, "driver_id")) ? order : null;
    }

    private Object checkOrderExist(Map<String, String> p) {
        String notExist = findOrder(arg(p, "order_id")) == null ? "1" : "0";
        return row("success", 1, "message", "", "not_exist", notExist, "product", List.of());
    }

    // ---- wallet and chat

    /** Balance = added (type "1") minus paid (type "2"), 3 decimals. */
    private Object wallet(Map<String, String> p) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Transaction t : client(p).transactions) {
            balance = "1".equals(t.type) ? balance.add(dec(t.amount)) : "2".equals(t.type) ? balance.subtract(dec(t.amount)) : balance;
        }
        return row("success", 1, "message", "", "client_wallet", money(balance));
    }

    /** Appends the client's message and answers with the whole conversation. */
    private Object addSupportChat(Map<String, String> p) {
        Client client = client(p);
        String content = arg(p, "content");
        if (client.client_id == null || content.isEmpty()) {
            String message = client.client_id == null ? "Please sign in first" : "Write a message first";
            return row("success", 0, "message", message, "product", client.support_chat);
        }
        ChatMessage message = new ChatMessage();
        message.id = String.valueOf(++lastChatId);
        message.client_id = client.client_id;
        message.from = "1";
        message.content = content;
        message.date_added = LocalDateTime.now().format(STAMP);
        message.is_read = "0";
        client.support_chat.add(message);
        return list(client.support_chat);
    }

    // ---- lookups and helpers

    /** The client named by client_id; an unknown id gets its own empty state, a blank one a throwaway. */
    private Client client(Map<String, String> p) {
        String id = arg(p, "client_id");
        if (id.isEmpty()) {
            return new Client();
        }
        return clients.computeIfAbsent(id, key -> {
            Client client = new Client();
            client.client_id = key;
            return client;
        });
    }

    private Item findItem(String id) {
        return data.items.stream().filter(i -> i.sub_category_id.equals(id)).findFirst().orElse(null);
    }

    private static Size findSize(Item item, String id) {
        return item.sizes.stream().filter(s -> s.sub_category_size_price_id.equals(id)).findFirst().orElse(null);
    }

    private static Addition findAddition(Item item, String id) {
        return item.sections.stream().flatMap(s -> s.data.stream()).filter(a -> a.id.equals(id)).findFirst().orElse(null);
    }

    private Order findOrder(String id) {
        return data.orders.stream().filter(o -> o.order_id.equals(id)).findFirst().orElse(null);
    }

    private static String arg(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    private static List<String> ids(String commaSeparated) {
        return Arrays.stream(commaSeparated.split(",")).map(String::trim).filter(s -> !s.isEmpty()).distinct().toList();
    }

    private static Integer number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int maxId(List<String> ids) {
        return ids.stream().map(BackendState::number).filter(Objects::nonNull).mapToInt(Integer::intValue).max().orElse(0);
    }

    private static BigDecimal dec(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static BigDecimal round(BigDecimal value) {
        return value.setScale(3, RoundingMode.HALF_UP);
    }

    private static String money(BigDecimal value) {
        return round(value).toPlainString();
    }

    /** A JSON object from alternating keys and values, in that order. */
    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static Map<String, Object> ok(String message) {
        return row("success", 1, "message", message);
    }

    static Map<String, Object> refuse(String message) {
        return row("success", 0, "message", message);
    }

    private static Map<String, Object> list(Object product) {
        return row("success", 1, "message", "", "product", product);
    }
}
