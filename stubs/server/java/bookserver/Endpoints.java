/*
 * The constructor maps each request path to a handler. handle() gives null for an unknown path,
 * runs a known handler while holding the lock on the shared State so that no two handlers run at
 * once, and turns a thrown Fail into an error Reply. Handlers read parameters through Req.str and
 * Req.num, which give "" and 0 for missing or unparsable values, and num drops any fraction. They
 * find the caller with user() or need(), both of which check the token, and build their replies as
 * ordered maps with map(). Access to a chapter follows freeState: it is open when free, bought or
 * on a loan that has not run out. Handlers change coins only through State.addCoins.
 */
package bookserver;

import bookserver.Catalogue.Book;
import bookserver.Catalogue.Chapter;
import bookserver.Catalogue.Goods;
import bookserver.Catalogue.Task;
import bookserver.State.Comment;
import bookserver.State.Order;
import bookserver.State.Tip;
import bookserver.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the book server's endpoints: each path the app's Api class names, answered from
 * the catalogue and the in-memory state in the {error, msg, data} envelope the app parses.
 */
class Endpoints {

    /** One request: its parameters (query, form or JSON body) and the base URL it came in on. */
    static class Req {
        final Map<String, String> params;
        final String base;
        final String ip;

        Req(Map<String, String> params, String base, String ip) {
            this.params = params;
            this.base = base;
            this.ip = ip;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int num(String key) {
            try {
                return (int) Double.parseDouble(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static class Reply {
        int error;
        String msg;
        Object data;

        Reply(int error, String msg, Object data) {
            this.error = error;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Thrown by a handler to answer with a non-zero error and a message. */
    static class Fail extends RuntimeException {
        final int error;

        Fail(int error, String msg) {
            super(msg);
            this.error = error;
        }
    }

    interface Handler {
        Reply handle(Req r);
    }

    private static final int PAGE = 20;

    final Catalogue cat;
    final State st = new State();
    final Map<String, Handler> routes = new HashMap<>();

    Endpoints(Catalogue cat) {
        this.cat = cat;
        // session and account
        routes.put("app/login/user", this::refreshToken);
        routes.put("app/Login/deviceLogin", this::deviceLogin);
        routes.put("app/login/facebookLogin", r -> socialLogin(r, "face_id"));
        routes.put("app/login/googleLogin", r -> socialLogin(r, "google_id"));
        routes.put("app/Login/accountLogin", this::accountLogin);
        routes.put("app/user/bind", this::bind);
        routes.put("app/token/register", this::registerPush);
        routes.put("app/index/update", this::update);
        // store and lists
        routes.put("app/book/index", this::storeIndex);
        routes.put("app/book/rank", this::rank);
        routes.put("app/book/gener", this::categories);
        routes.put("app/book/free", r -> list(r, "adsBook", b -> b.book_type == 3, true));
        routes.put("app/book/discountBook", r -> list(r, "discountBook", b -> b.discount > 0, false));
        routes.put("app/book/latest", r -> list(r, "latest", b -> true, false));
        routes.put("app/book/short", r -> list(r, "book", b -> b.short_ == 1, false));
        routes.put("app/book/hot", r -> list(r, "todayHot", b -> true, false));
        routes.put("app/book/book", r -> list(r, "book", b -> true, true));
        routes.put("app/book/complete", r -> list(r, "complete", b -> b.is_finish == 1, true));
        routes.put("app/book/borrowBook", r -> list(r, "borrowBook", b -> b.borrow == 1, true));
        routes.put("app/book/tag", this::tagList);
        routes.put("app/book/guessYouLike", this::guessYouLike);
        routes.put("app/search/index", this::searchIndex);
        routes.put("app/search/search", this::search);
        routes.put("app/book/detail", this::bookDetail);
        routes.put("app/category/share", r -> list(r, "book", b -> true, true));
        routes.put("app/content/share", this::shareInfo);
        routes.put("app/user/shareFinish", this::shareFinish);
        // bookshelf and history
        routes.put("app/book/bookshelf", this::bookshelf);
        routes.put("app/user/addBookshelf", this::addBookshelf);
        routes.put("app/user/removeBookshelf", this::removeBookshelf);
        routes.put("app/content/chapterLast", this::chapterLast);
        routes.put("app/user/browse", this::history);
        routes.put("app/user/clearCollect", this::clearHistory);
        // reading
        routes.put("app/content/chapterAll", this::chapterList);
        routes.put("app/content/detail", this::chapterContent);
        routes.put("app/content/next", this::nextChapter);
        routes.put("app/content/preview_detail", this::buyChapter);
        routes.put("app/content/ads_detail", this::adOrBorrowChapter);
        routes.put("app/index/config", this::readerConfig);
        routes.put("app/user/autoBuy", this::autoBuy);
        routes.put("app/user/readChapter", this::readChapter);
        routes.put("app/user/readTime", this::readTime);
        routes.put("app/content/chapter_dig", this::like);
        routes.put("app/index/errorLog", this::errorLog);
        // comments
        routes.put("app/comment/index", this::comments);
        routes.put("app/comment/postComment", this::postComment);
        routes.put("app/comment/userComment", this::myComments);
        routes.put("app/comment/userCommentDelete", this::deleteComment);
        routes.put("app/comment/reportComment", this::report);
        routes.put("app/comment/payment", this::svipComments);
        // tasks, coins, tips, help
        routes.put("app/task/index", this::taskList);
        routes.put("app/task/weekTime", this::weekTime);
        routes.put("app/task/sign", this::signIn);
        routes.put("app/task/lingqu", this::claim);
        routes.put("app/task/finish", this::adTaskFinish);
        routes.put("app/user/writeCode", this::inviteCode);
        routes.put("app/user/coupon", this::coinHistory);
        routes.put("app/reward/rank", this::tipRank);
        routes.put("app/reward/index", this::tipInfo);
        routes.put("app/reward/doReward", this::tip);
        routes.put("app/index/problem", this::help);
        // payments: orders are recorded and stay unpaid
        routes.put("app/pay/goods", this::goods);
        routes.put("app/pay/payDetail", this::svipDetail);
        routes.put("app/pay/googleReport", this::googleReport);
        routes.put("app/pay/yinni", r -> webOrder(r, "unipin"));
        routes.put("app/pay/payerMax", r -> webOrder(r, "payermax"));
        routes.put("app/pay/checkOrder", this::checkOrder);
    }

    Reply handle(String path, Req r) {
        Handler h = routes.get(path);
        if (h == null) return null;
        synchronized (st) {
            try {
                return h.handle(r);
            } catch (Fail f) {
                return new Reply(f.error, f.getMessage(), null);
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static Reply ok(Object data) {
        return new Reply(0, "success", data == null ? new LinkedHashMap<>() : data);
    }

    static Reply ok(String msg, Object data) {
        return new Reply(0, msg, data == null ? new LinkedHashMap<>() : data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The calling user, or null for a guest (user_id 0); an unknown user or token fails. */
    User user(Req r) {
        int id = r.num("user_id");
        if (id == 0) return null;
        User u = st.users.get(id);
        if (u == null || !u.token.equals(r.str("token"))) {
            throw new Fail(1, "Your login has expired. Please log in again.");
        }
        return u;
    }

    User need(Req r) {
        User u = user(r);
        if (u == null) throw new Fail(1, "Please log in first.");
        return u;
    }

    Book book(Req r) {
        Book b = cat.books.get(r.num("book_id"));
        if (b == null) throw new Fail(1, "This book was not found.");
        return b;
    }

    Chapter chapter(Book b, int chapterId) {
        Chapter c = cat.chapters.get(chapterId);
        if (c == null || c.book != b) throw new Fail(1, "This chapter was not found.");
        return c;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    String cover(Req r, Book b) {
        return r.base + "cover/" + b.id + ".png";
    }

    String avatar(Req r, User u) {
        return u == null || u.avatar == null || u.avatar.isEmpty() ? r.base + "avatar.png" : u.avatar;
    }

    int reads(Book b) {
        return st.reads.getOrDefault(b.id, 0);
    }

    int collections(Book b) {
        int n = 0;
        for (User u : st.users.values()) {
            if (u.shelf.containsKey(b.id)) n++;
        }
        return n;
    }

    int tipTotal(Book b) {
        int n = 0;
        for (Tip t : st.tips) {
            if (t.bookId == b.id) n += t.coins;
        }
        return n;
    }

    /** Books of the caller's reading preference first, then by reads. */
    List<Book> books(Req r, Predicate<Book> filter, Comparator<Book> order) {
        List<Book> list = new ArrayList<>();
        for (Book b : cat.books.values()) {
            if (filter.test(b)) list.add(b);
        }
        int gender = r.num("gender");
        Comparator<Book> byGender = Comparator.comparingInt(b -> b.gender == gender ? 0 : 1);
        list.sort(byGender.thenComparing(order));
        return list;
    }

    Comparator<Book> byReads() {
        return Comparator.comparingInt((Book b) -> -reads(b)).thenComparingInt(b -> b.id);
    }

    static Comparator<Book> byNewest() {
        return Comparator.comparingInt((Book b) -> -b.added);
    }

    boolean borrowedNow(User u, Chapter c) {
        Long until = u == null ? null : u.borrowed.get(c.id);
        return until != null && until > State.now();
    }

    /** 0 locked, 1 free or on loan, 2 bought. */
    int freeState(User u, Chapter c) {
        if (c.price == 0) return 1;
        if (u != null && u.bought.contains(c.id)) return 2;
        return borrowedNow(u, c) ? 1 : 0;
    }

    int borrowsLeft(User u) {
        int used = u == null ? 0 : u.borrowsPerDay.getOrDefault(State.today(), 0);
        return Math.max(0, cat.data.borrow_per_day - used);
    }

    static long endOfToday() {
        return LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    Map<String, Object> chapterRef(User u, Book b, Chapter c) {
        double price = b.price(c);
        return map("id", c.id, "chapter_title", c.title, "coupon", (int) Math.ceil(price),
                "coupon_float", price, "is_free", freeState(u, c));
    }

    List<Map<String, Object>> tagList(Book b) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : b.tags) {
            Catalogue.Tag t = cat.tags.get(id);
            if (t != null) list.add(map("id", t.id, "tag_name", t.tag_name, "cate_name", t.tag_name));
        }
        return list;
    }

    /** The chapter the user is at in a book: the shelf's, else the history's, else the first. */
    Chapter current(User u, Book b) {
        Integer id = null;
        if (u != null) {
            id = u.shelf.get(b.id);
            if ((id == null || id == 0) && u.history.containsKey(b.id)) id = (int) u.history.get(b.id)[0];
        }
        Chapter c = id == null ? null : cat.chapters.get(id);
        return c != null && c.book == b ? c : b.first();
    }

    Map<String, Object> book(Req r, User u, Book b) {
        Chapter cur = current(u, b);
        boolean allFree = true;
        for (Chapter c : b.chapters) allFree &= c.price == 0;
        int left = b.borrow == 1 ? borrowsLeft(u) : 0;
        Map<String, Object> m = map(
                "id", b.id, "title", b.title, "thumb", cover(r, b), "book_type", b.book_type,
                "discountInfo", b.discount > 0 ? String.valueOf(b.discount) : "",
                "chapter", chapterRef(u, b, cur),
                "author", b.author, "score", b.score, "description", b.description,
                "is_finish", b.is_finish, "is_add", u != null && u.shelf.containsKey(b.id) ? 1 : 0,
                "tag", tagList(b),
                "first_chapter", chapterRef(u, b, b.first()),
                "last_chapter", chapterRef(u, b, b.last()),
                "last_chapter_name", b.last().title,
                "have_read", u != null && u.history.containsKey(b.id) ? cur.index + 1 : 0,
                "borrow_num", left,
                "next_borrow_num", b.borrow == 1 ? cat.data.borrow_per_day : 0,
                "next_borrow_hour", b.borrow == 1 ? (int) Math.ceil((endOfToday() - State.now()) / 3600.0) : 0,
                "authorInfo", map("avatar", r.base + "avatar.png", "nickname", b.author),
                "is_free", allFree ? 1 : 0,
                "coupon", (int) Math.ceil(b.price(b.last())));
        if (u != null && u.history.containsKey(b.id)) m.put("browse_time", u.history.get(b.id)[1]);
        return m;
    }

    List<Map<String, Object>> books(Req r, User u, List<Book> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : list) out.add(book(r, u, b));
        return out;
    }

    Map<String, Object> userInfo(Req r, User u) {
        if (u == null) {
            return map("id", 0, "token", "", "nickname", "", "avatar", "", "account", "", "is_bind", 0,
                    "coupon_float", 0.0, "auto_buy", 0, "vip_level", 0, "user_type", 0, "vip_end", 0,
                    "register_time", 0, "country", "", "question_url", r.base + "web/questionnaire",
                    "is_register_user", 0, "email", "", "invite_code", "");
        }
        return map("id", u.id, "token", u.token, "nickname", u.nickname, "avatar", avatar(r, u),
                "account", u.account, "is_bind", u.isBind, "coupon_float", u.coins,
                "coupon", u.coins, "auto_buy", u.autoBuy, "vip_level", u.vipLevel, "user_type", u.userType,
                "vip_end", u.vipEnd, "register_time", u.registerTime, "country", u.country,
                "question_url", r.base + "web/questionnaire", "is_register_user", 0,
                "email", u.email, "invite_code", u.inviteCode);
    }

    /** The session reply that refresh and every login return. */
    Map<String, Object> session(Req r, User u, boolean registered) {
        Map<String, Object> info = userInfo(r, u);
        if (registered) info.put("is_register_user", 1);
        Map<String, String> notice = cat.data.notice;
        return map("user", info,
                "sign", u == null ? "" : Util.md5(u.id + ":" + u.token),
                "notice", map("title", notice.getOrDefault("title", ""), "content", notice.getOrDefault("content", ""),
                        "language", r.str("language")),
                "ads_type", 0, "adsBookTime", 1,
                "invite_url", r.base + "web/invite", "svip_url", r.base + "web/vip",
                "author_center", r.base + "web/author", "luckoneFunread", "", "custom", "",
                "copyRight", cat.data.copyright, "ip", r.ip,
                "bindTip", u != null && u.isBind == 0 ? 1 : 0,
                "google_pay", 1, "unipin_pay", 1, "unipin_send", 0);
    }

    // ---------------------------------------------------------------- session and account

    Reply refreshToken(Req r) {
        return ok(session(r, user(r), false));
    }

    Reply login(Req r, User found, java.util.function.Supplier<User> create) {
        boolean registered = found == null;
        User u = registered ? create.get() : found;
        u.token = State.newToken();
        return ok("Logged in", session(r, u, registered));
    }

    Reply deviceLogin(Req r) {
        String device = r.str("device");
        if (device.isEmpty()) throw new Fail(1, "No device id was sent.");
        User found = st.find(u -> device.equals(u.device) && u.faceId.isEmpty() && u.googleId.isEmpty() && u.account.isEmpty());
        return login(r, found, () -> {
            User u = st.newUser(null);
            u.device = device;
            return u;
        });
    }

    Reply socialLogin(Req r, String idKey) {
        String id = r.str(idKey);
        if (id.isEmpty()) throw new Fail(1, "The sign-in did not send an account id.");
        boolean facebook = idKey.equals("face_id");
        User found = st.find(u -> id.equals(facebook ? u.faceId : u.googleId));
        Reply reply = login(r, found, () -> {
            User u = st.newUser(r.str("nickname"));
            if (facebook) u.faceId = id;
            else u.googleId = id;
            u.device = r.str("device");
            u.email = r.str("aes");
            u.avatar = r.str("avatar");
            return u;
        });
        return reply;
    }

    Reply accountLogin(Req r) {
        String account = r.str("account").trim();
        String password = r.str("password");
        if (account.isEmpty() || password.isEmpty()) throw new Fail(1, "Please enter an account and a password.");
        User found = st.find(u -> account.equalsIgnoreCase(u.account));
        if (found != null && !found.password.equals(password)) throw new Fail(1, "Wrong password.");
        return login(r, found, () -> {
            User u = st.newUser(account);
            u.account = account;
            u.password = password;
            u.isBind = 1;
            u.device = r.str("device");
            return u;
        });
    }

    Reply bind(Req r) {
        User u = need(r);
        String account = r.str("account").trim();
        String password = r.str("password");
        if (account.isEmpty() || password.isEmpty()) throw new Fail(1, "Please enter an account and a password.");
        if (u.isBind == 1) throw new Fail(1, "This user is already bound to an account.");
        if (st.find(o -> o != u && account.equalsIgnoreCase(o.account)) != null) {
            throw new Fail(1, "This account name is already taken.");
        }
        u.account = account;
        u.password = password;
        u.isBind = 1;
        return ok("Account bound", null);
    }

    Reply registerPush(Req r) {
        User u = user(r);
        // a call without fb_token only reads the token stored for the user
        if (u != null && !r.str("fb_token").isEmpty()) u.fcmToken = r.str("fb_token");
        return ok(map("fb_token", u == null ? "" : u.fcmToken));
    }

    Reply update(Req r) {
        Map<String, Object> v = cat.data.app_version;
        int latest = ((Number) v.get("version_code")).intValue();
        if (r.num("v") >= latest) throw new Fail(1, "You have the latest version.");
        Map<String, Object> data = new LinkedHashMap<>(v);
        data.put("version_code", latest);
        data.put("down_url", r.base + "web/update");
        return ok(data);
    }

    // ---------------------------------------------------------------- store and lists

    Reply storeIndex(Req r) {
        User u = user(r);
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Catalogue.Tag t : cat.tags.values()) tags.add(map("id", t.id, "tag_name", t.tag_name));
        return ok(map(
                "todayHot", books(r, u, books(r, b -> true, byReads())),
                "latest", books(r, u, books(r, b -> true, byNewest())),
                "adsBook", books(r, u, books(r, b -> b.book_type == 3, byReads())),
                "discountBook", books(r, u, books(r, b -> b.discount > 0, byReads())),
                "shortBook", books(r, u, books(r, b -> b.short_ == 1, byReads())),
                "tag", tags,
                "complete", books(r, u, books(r, b -> b.is_finish == 1, byReads()))));
    }

    Reply rank(Req r) {
        User u = user(r);
        Comparator<Book> order;
        Predicate<Book> filter = b -> true;
        switch (r.num("type")) {
            case 2: order = Comparator.comparingInt((Book b) -> -collections(b)).thenComparing(byReads()); break;
            case 3: order = Comparator.comparingInt((Book b) -> -tipTotal(b)).thenComparing(byReads()); break;
            case 4: order = byNewest(); break;
            case 5: order = Comparator.comparingDouble((Book b) -> -Double.parseDouble(b.score)); break;
            case 6: filter = b -> b.is_finish == 1; order = byReads(); break;
            default: order = byReads();
        }
        List<Book> list = new ArrayList<>();
        for (Book b : cat.books.values()) if (filter.test(b)) list.add(b);
        list.sort(order);
        return ok(map("book", books(r, u, page(list, r.num("page"), PAGE))));
    }

    Reply categories(Req r) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Catalogue.Tag t : cat.tags.values()) {
            int count = 0;
            for (Book b : cat.books.values()) if (b.tags.contains(t.id)) count++;
            tags.add(map("id", t.id, "tag_name", t.tag_name, "cate_name", t.tag_name, "count", count));
        }
        return ok(map("tag", tags));
    }

    Reply list(Req r, String key, Predicate<Book> filter, boolean paged) {
        User u = user(r);
        List<Book> list = books(r, filter, key.equals("latest") ? byNewest() : byReads());
        if (paged) list = page(list, r.num("page"), PAGE);
        Map<String, Object> data = map(key, books(r, u, list));
        // the ad-unlock list counts down to the end of the day, in milliseconds
        if (key.equals("adsBook")) data.put("ads_view_due", endOfToday() * 1000);
        return ok(data);
    }

    Reply tagList(Req r) {
        int tag = r.num("cate_id");
        return list(r, "book", b -> tag == 0 || b.tags.contains(tag), true);
    }

    Reply guessYouLike(Req r) {
        User u = user(r);
        List<Book> list = books(r, b -> u == null || !u.shelf.containsKey(b.id), byReads());
        if (list.isEmpty()) list = books(r, b -> true, byReads());
        // each page turns the list further, so "refresh" shows other books first
        int shift = (Math.max(r.num("page"), 1) - 1) * 6 % list.size();
        List<Book> turned = new ArrayList<>(list.subList(shift, list.size()));
        turned.addAll(list.subList(0, shift));
        return ok(map("book_info", books(r, u, turned.subList(0, Math.min(6, turned.size())))));
    }

    Reply searchIndex(Req r) {
        User u = user(r);
        Comparator<Book> bySearches = Comparator.comparingInt((Book b) -> -st.searchHits.getOrDefault(b.id, 0));
        List<Book> list = new ArrayList<>(cat.books.values());
        list.sort(bySearches.thenComparing(byReads()));
        return ok(map("book", books(r, u, list.subList(0, Math.min(8, list.size())))));
    }

    Reply search(Req r) {
        User u = user(r);
        String keyword = r.str("keyword").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) throw new Fail(1, "Please enter a word to search for.");
        String[] words = keyword.split("\\s+");
        Map<Book, Integer> scores = new HashMap<>();
        for (Book b : cat.books.values()) {
            StringBuilder tags = new StringBuilder();
            for (int id : b.tags) if (cat.tags.containsKey(id)) tags.append(cat.tags.get(id).tag_name).append(' ');
            int score = 0;
            for (String w : words) {
                if (b.title.toLowerCase(Locale.ROOT).contains(w)) score += 4;
                if (b.author.toLowerCase(Locale.ROOT).contains(w)) score += 3;
                if (tags.toString().toLowerCase(Locale.ROOT).contains(w)) score += 2;
                if (b.description.toLowerCase(Locale.ROOT).contains(w)) score += 1;
            }
            if (score > 0) scores.put(b, score);
        }
        List<Book> found = new ArrayList<>(scores.keySet());
        found.sort(Comparator.comparingInt((Book b) -> -scores.get(b)).thenComparing(byReads()));
        if (r.num("page") <= 1) {
            for (Book b : found) st.searchHits.merge(b.id, 1, Integer::sum);
        }
        return ok(map("book", books(r, u, page(found, r.num("page"), PAGE))));
    }

    Map<String, Object> komentar(Req r, Comment c) {
        User author = st.users.get(c.userId);
        Chapter ch = cat.chapters.get(c.chapterId);
        return map("id", c.id, "user_id", c.userId, "avatar", avatar(r, author),
                "nickname", author == null ? "" : author.nickname, "content", c.content, "score", c.score,
                "create_time", c.time, "have_admin_reply", 0, "admin_name", "", "admin_reply", "",
                "chapter_id", c.chapterId, "chapter_order_tip", ch == null ? "" : ch.title);
    }

    /** Comments on a book (chapterId 0: all of them), newest first, minus authors the caller blocked. */
    List<Comment> commentsOn(User viewer, int bookId, int chapterId) {
        List<Comment> list = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) {
            Comment c = st.comments.get(i);
            if (c.bookId != bookId || (chapterId != 0 && c.chapterId != chapterId)) continue;
            if (viewer != null && viewer.blocked.contains(c.userId)) continue;
            list.add(c);
        }
        return list;
    }

    List<Map<String, Object>> recentTippers(Req r, Book b, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (int i = st.tips.size() - 1; i >= 0 && out.size() < max; i--) {
            Tip t = st.tips.get(i);
            if (t.bookId != b.id || seen.contains(t.userId)) continue;
            seen.add(t.userId);
            User tipper = st.users.get(t.userId);
            out.add(map("id", t.userId, "avatar", avatar(r, tipper), "nickname", tipper.nickname,
                    "realname", tipper.nickname, "coupon", t.coins));
        }
        return out;
    }

    Reply bookDetail(Req r) {
        User u = user(r);
        Book b = book(r);
        List<Comment> comments = commentsOn(u, b.id, 0);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Comment c : comments.subList(0, Math.min(3, comments.size()))) shown.add(komentar(r, c));
        int gifts = 0;
        for (Tip t : st.tips) if (t.bookId == b.id) gifts++;
        List<Map<String, Object>> tippers = recentTippers(r, b, 5);
        return ok(map("book_info", book(r, u, b), "reads", reads(b), "collection", collections(b),
                "gift", gifts, "giftNew", tippers, "rewardNew", tippers, "reward", tippers,
                "comment", shown, "commentCount", comments.size(), "hotSaleNum", 0,
                "copyRight", cat.data.copyright,
                "recommend", books(r, u, books(r, o -> o != b, byReads()))));
    }

    Reply shareInfo(Req r) {
        Book b = book(r);
        String url = r.base + "web/share/" + b.id;
        // the app adds the link to the content itself (Share.copyLink, Other.sendTo)
        return ok(map("title", b.title, "content", b.description, "url", url, "thumb", cover(r, b)));
    }

    Reply shareFinish(Req r) {
        User u = need(r);
        book(r);
        if (!u.sharedDays.add(State.today())) return ok("Thanks for sharing!", null);
        return ok("Thanks for sharing! Your share reward is ready in the task centre.", null);
    }

    // ---------------------------------------------------------------- bookshelf and history

    Reply bookshelf(Req r) {
        User u = user(r);
        List<Book> shelf = new ArrayList<>();
        if (u != null) {
            for (int id : u.shelf.keySet()) if (cat.books.containsKey(id)) shelf.add(0, cat.books.get(id));
        }
        List<Map<String, Object>> updates = new ArrayList<>();
        String sent = r.str("book_chapter").trim();
        if (sent.startsWith("[")) {
            try {
                JsonArray array = JsonParser.parseString(sent).getAsJsonArray();
                for (JsonElement e : array) {
                    int bookId = e.getAsJsonObject().get("book_id").getAsInt();
                    int last = e.getAsJsonObject().get("last_chapter").getAsInt();
                    Book b = cat.books.get(bookId);
                    if (b == null) continue;
                    updates.add(map("book_id", bookId, "have_update", b.last().id > last ? 1 : 0,
                            "last_chapter", b.last().id));
                }
            } catch (RuntimeException e) {
                throw new Fail(1, "The local shelf list could not be read.");
            }
        }
        List<Book> push = books(r, b -> u == null || !u.shelf.containsKey(b.id), byReads());
        return ok(map("book", books(r, u, shelf), "push", books(r, u, push), "update", updates,
                "bookshelfNum", shelf.size()));
    }

    Reply addBookshelf(Req r) {
        User u = need(r);
        Book b = book(r);
        if (u.shelf.containsKey(b.id)) throw new Fail(1, "This book is already on your bookshelf.");
        int chapterId = r.num("chapter_id");
        Chapter c = cat.chapters.get(chapterId);
        u.shelf.put(b.id, c != null && c.book == b ? chapterId : current(u, b).id);
        return ok("Added to your bookshelf", null);
    }

    Reply removeBookshelf(Req r) {
        User u = need(r);
        int removed = 0;
        for (String id : r.str("book_id").split("_")) {
            try {
                if (u.shelf.remove(Integer.parseInt(id.trim())) != null) removed++;
            } catch (NumberFormatException ignored) {
            }
        }
        if (removed == 0) throw new Fail(1, "None of these books is on your bookshelf.");
        return ok("Removed", null);
    }

    Map<String, Object> chapterItem(User u, Book b, Chapter c) {
        double price = b.price(c);
        Long until = u == null ? null : u.borrowed.get(c.id);
        int likes = st.likes.getOrDefault(c.id, java.util.Collections.emptySet()).size();
        int comments = 0;
        for (Comment k : st.comments) if (k.chapterId == c.id) comments++;
        LocalDateTime added = LocalDate.parse(String.valueOf(b.added), java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                .plusDays(c.index).atStartOfDay();
        return map("id", c.id, "chapter_title", c.title, "coupon", (int) Math.ceil(price), "coupon_float", price,
                "updated", added.atZone(ZoneId.systemDefault()).toEpochSecond(), "zan", likes, "comment", comments,
                "free_time", until != null && until > State.now() ? until : 0,
                "is_free", freeState(u, c), "borrow_day", b.borrow == 1 ? cat.data.borrow_days : 0,
                "is_borrow", b.borrow == 1 && freeState(u, c) == 0 ? 1 : 0);
    }

    Reply chapterLast(Req r) {
        User u = user(r);
        Book b = book(r);
        int after = r.num("chapter_id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Chapter c : b.chapters) if (c.id > after) list.add(chapterItem(u, b, c));
        return ok(map("chapter", list));
    }

    Reply history(Req r) {
        User u = need(r);
        List<Book> list = new ArrayList<>();
        for (int id : u.history.keySet()) if (cat.books.containsKey(id)) list.add(0, cat.books.get(id));
        return ok(map("book", books(r, u, page(list, r.num("page"), PAGE))));
    }

    Reply clearHistory(Req r) {
        need(r).history.clear();
        return ok("Reading history cleared", null);
    }

    // ---------------------------------------------------------------- reading

    Reply chapterList(Req r) {
        User u = user(r);
        Book b = book(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Chapter c : b.chapters) list.add(chapterItem(u, b, c));
        return ok(map("chapter", list));
    }

    /** The chapter reply the reader parses; locked chapters carry only their first paragraph. */
    Map<String, Object> content(Req r, User u, Book b, Chapter c) {
        boolean locked = freeState(u, c) == 0;
        String text = locked ? c.content.split("\n\n")[0] : c.content;
        double price = b.price(c);
        int left = borrowsLeft(u);
        List<Comment> chapterComments = commentsOn(u, b.id, c.id);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Comment k : chapterComments.subList(0, Math.min(10, chapterComments.size()))) comments.add(komentar(r, k));
        Chapter last = c.index > 0 ? b.chapters.get(c.index - 1) : null;
        Chapter next = c.index + 1 < b.chapters.size() ? b.chapters.get(c.index + 1) : null;
        return map("id", c.id, "chapter_title", c.title, "content", Util.encrypt(text),
                "need_coupon", (int) Math.ceil(price), "need_coupon_float", price,
                "user_coupon", u == null ? 0 : (int) u.coins, "user_coupon_float", u == null ? 0.0 : u.coins,
                "is_preview", locked ? 1 : 0,
                "is_jd", locked && b.borrow == 1 && left > 0 ? 1 : 0, "today_jd_num", left,
                "discount_type", b.discount > 0 ? 1 : 0, "unlock_limit_flag", 0, "is_reduce", 0,
                "have_zan", u != null && st.likes.getOrDefault(c.id, java.util.Collections.emptySet()).contains(u.id) ? 1 : 0,
                "zan", st.likes.getOrDefault(c.id, java.util.Collections.emptySet()).size(),
                "chapter_comment", comments,
                "last", last == null ? map("id", 0) : map("id", last.id, "chapter_title", last.title),
                "next", next == null ? map("id", 0) : map("id", next.id, "chapter_title", next.title),
                "key", Util.chapterKey());
    }

    void charge(User u, Book b, Chapter c) {
        double price = b.price(c);
        if (u.coins < price) throw new Fail(1, "Not enough coins.");
        st.addCoins(u, 3, -price, "Unlock chapter", b.title, c.title);
        u.bought.add(c.id);
    }

    Reply chapterContent(Req r) {
        User u = user(r);
        Book b = cat.books.get(r.num("book_id"));
        // error 3: the reader closes its loading page without a message
        if (b == null) throw new Fail(3, "This book is no longer available.");
        Chapter c = chapter(b, r.num("chapter_id"));
        boolean reduced = false;
        if (u != null && u.autoBuy == 1 && freeState(u, c) == 0 && u.coins >= b.price(c)) {
            charge(u, b, c);
            reduced = true;
        }
        Map<String, Object> data = content(r, u, b, c);
        if (reduced) {
            data.put("is_reduce", 1);
            data.put("user", userInfo(r, u));
        }
        return ok(data);
    }

    Reply nextChapter(Req r) {
        Book b = book(r);
        Chapter c = chapter(b, r.num("chapter_id"));
        if (c.index + 1 >= b.chapters.size()) return ok(map("has_next", 0, "next", map("id", 0)));
        return ok(map("has_next", 1, "next", map("id", b.chapters.get(c.index + 1).id)));
    }

    Reply buyChapter(Req r) {
        User u = need(r);
        Book b = book(r);
        Chapter c = chapter(b, r.num("chapter_id"));
        if (freeState(u, c) == 0) charge(u, b, c);
        Map<String, Object> data = content(r, u, b, c);
        data.put("user", userInfo(r, u));
        return ok("Chapter unlocked", data);
    }

    Reply adOrBorrowChapter(Req r) {
        User u = need(r);
        Book b = book(r);
        Chapter c = chapter(b, r.num("chapter_id"));
        if (freeState(u, c) == 0) {
            if (r.num("read_type") == 4) {
                if (b.borrow != 1) throw new Fail(1, "This book cannot be borrowed.");
                if (borrowsLeft(u) == 0) throw new Fail(1, "You have borrowed all the chapters you can today.");
                u.borrowsPerDay.merge(State.today(), 1, Integer::sum);
                u.borrowed.put(c.id, State.now() + cat.data.borrow_days * 86400L);
            } else {
                if (b.book_type != 3) throw new Fail(1, "This book cannot be unlocked with a video.");
                u.bought.add(c.id);
            }
        }
        return ok("Chapter unlocked", content(r, u, b, c));
    }

    Reply readerConfig(Req r) {
        User u = user(r);
        book(r);
        // the reader offers auto-buy after a coin unlock, at most three times per user
        boolean offer = u != null && u.autoBuy == 0 && u.autoPromptShown < 3;
        if (offer) u.autoPromptShown++;
        return ok(map("auto_unlock_pop", map("is_auto_on", offer ? 1 : 0,
                "show_num", u == null ? 0 : u.autoPromptShown)));
    }

    Reply autoBuy(Req r) {
        User u = need(r);
        int type = r.num("type");
        if (type != 0 && type != 1) throw new Fail(1, "Unknown auto-buy setting.");
        u.autoBuy = type;
        return ok(type == 1 ? "Auto-buy is on" : "Auto-buy is off", null);
    }

    Reply readChapter(Req r) {
        User u = need(r);
        Book b = book(r);
        Chapter c = chapter(b, r.num("chapter_id"));
        Long readBefore = null;
        if (u.history.containsKey(b.id)) readBefore = u.history.remove(b.id)[0];
        u.history.put(b.id, new long[]{c.id, State.now()});
        if (u.shelf.containsKey(b.id)) u.shelf.put(b.id, c.id);
        if (readBefore == null) st.reads.merge(b.id, 1, Integer::sum);
        return ok(null);
    }

    Reply readTime(Req r) {
        User u = need(r);
        int minutes = r.num("rtime");
        int seconds = r.num("read_second");
        // the same signature the app makes in ReaderDuration
        if (!Util.md5(String.valueOf(u.id) + minutes + "rtime").equals(r.str("sign"))) {
            throw new Fail(1, "The reading time could not be checked.");
        }
        if (minutes < 0 || seconds < 0 || minutes > 24 * 60) throw new Fail(1, "The reading time is not valid.");
        u.secondsPerDay.merge(State.today(), minutes * 60 + seconds, Integer::sum);
        return ok(map("user_week_time", st.minutesThisWeek(u)));
    }

    Reply like(Req r) {
        User u = need(r);
        Book b = book(r);
        Chapter c = chapter(b, r.num("chapter_id"));
        if (!st.likes.computeIfAbsent(c.id, k -> new java.util.HashSet<>()).add(u.id)) {
            throw new Fail(1, "You already like this chapter.");
        }
        return ok(map("zan", st.likes.get(c.id).size()));
    }

    Reply errorLog(Req r) {
        if (st.errorLog.size() >= 200) st.errorLog.remove(0);
        st.errorLog.add(r.num("user_id") + " " + r.str("type") + " " + r.str("user_model") + " " + r.str("data"));
        return ok(null);
    }

    // ---------------------------------------------------------------- comments

    Reply comments(Req r) {
        User u = user(r);
        Book b = book(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : page(commentsOn(u, b.id, r.num("chapter_order_tip")), r.num("page"), PAGE)) out.add(komentar(r, c));
        return ok(map("comment", out));
    }

    Reply postComment(Req r) {
        User u = need(r);
        Book b = book(r);
        int chapterId = r.num("chapter_id");
        if (chapterId != 0) chapter(b, chapterId);
        String content = r.str("content").trim();
        if (content.isEmpty()) throw new Fail(1, "Please write something first.");
        if (content.length() > 500) throw new Fail(1, "A comment can have at most 500 characters.");
        int score = r.num("score");
        if (score < 0 || score > 5) throw new Fail(1, "The score must be from 1 to 5.");
        Comment c = st.newComment();
        c.userId = u.id;
        c.bookId = b.id;
        c.chapterId = chapterId;
        c.content = content;
        c.score = score;
        return ok("Comment posted", map("id", c.id));
    }

    Reply myComments(Req r) {
        User u = need(r);
        List<Map<String, Object>> out = new ArrayList<>();
        List<Comment> mine = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) if (st.comments.get(i).userId == u.id) mine.add(st.comments.get(i));
        for (Comment c : page(mine, r.num("page"), PAGE)) {
            Book b = cat.books.get(c.bookId);
            Map<String, Object> m = komentar(r, c);
            m.put("book_title", b.title);
            m.put("book_thumb", cover(r, b));
            m.put("book_author", b.author);
            out.add(m);
        }
        return ok(map("comment", out));
    }

    Reply deleteComment(Req r) {
        User u = need(r);
        int id = r.num("comment_id");
        if (!st.comments.removeIf(c -> c.id == id && c.userId == u.id)) throw new Fail(1, "This comment was not found.");
        return ok("Comment deleted", null);
    }

    Reply report(Req r) {
        User u = user(r);
        int reporter = u == null ? 0 : u.id;
        int commentId = r.num("comment_id");
        if (commentId != 0) {
            Comment c = null;
            for (Comment k : st.comments) if (k.id == commentId) c = k;
            if (c == null) throw new Fail(1, "This comment was not found.");
            c.reports.add(new int[]{reporter, r.num("type")});
            if (r.num("dis") == 1) {
                if (u == null) throw new Fail(1, "Please log in first.");
                u.blocked.add(c.userId);
                return ok("You will no longer see this user's comments", null);
            }
            return ok("Thank you, we will look into it", null);
        }
        Book b = book(r);
        st.bookReports.add(new String[]{String.valueOf(reporter), String.valueOf(b.id), r.str("type")});
        return ok("Thank you, we will look into it", null);
    }

    Reply svipComments(Req r) {
        // comments written by SVIP members; without a paid SVIP there are none
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0 && out.size() < PAGE; i--) {
            Comment c = st.comments.get(i);
            User author = st.users.get(c.userId);
            if (author == null || author.userType != 1) continue;
            out.add(map("nickname", author.nickname, "avatar", avatar(r, author), "message", c.content,
                    "score", String.valueOf(c.score), "comment_time",
                    java.time.Instant.ofEpochSecond(c.time).atZone(ZoneId.systemDefault()).toLocalDate().toString()));
        }
        return ok(map("comment", out));
    }

    // ---------------------------------------------------------------- tasks, coins, tips, help

    /** 0 to do, 1 reward ready, 2 done, from what the user did. */
    int taskStatus(User u, Task t) {
        LocalDate today = State.today();
        String dayKey = t.task_id + "#" + today;
        String onceKey = String.valueOf(t.task_id);
        switch (t.kind) {
            case "ad": {
                int claimed = u.claims.getOrDefault(dayKey, 0);
                if (claimed >= t.per_day) return 2;
                return u.adsWatched.getOrDefault(today, 0) > claimed ? 1 : 0;
            }
            case "read_today":
                if (u.claims.containsKey(dayKey)) return 2;
                return u.secondsPerDay.getOrDefault(today, 0) >= t.target * 60 ? 1 : 0;
            case "share":
                if (u.claims.containsKey(dayKey)) return 2;
                return u.sharedDays.contains(today) ? 1 : 0;
            case "invite":
                return u.invites > u.claims.getOrDefault(onceKey, 0) ? 1 : 0;
            case "shelf":
                if (u.claims.containsKey(onceKey)) return 2;
                return u.shelf.isEmpty() ? 0 : 1;
            case "read_book":
                if (u.claims.containsKey(onceKey)) return 2;
                return u.history.containsKey(t.book_id) ? 1 : 0;
            case "svip":
                if (u.claims.containsKey(onceKey)) return 2;
                return u.userType == 1 ? 1 : 0;
            case "questionnaire":
                if (u.claims.containsKey(onceKey)) return 2;
                return u.questionnaireDone ? 1 : 0;
            default: // recharge: only a paid order would complete it, and none is ever paid
                return u.claims.containsKey(onceKey) ? 2 : 0;
        }
    }

    static boolean daily(Task t) {
        return t.kind.equals("ad") || t.kind.equals("read_today") || t.kind.equals("share");
    }

    int streak(User u) {
        LocalDate today = State.today();
        if (u.lastSign == null) return 0;
        return u.lastSign.equals(today) || u.lastSign.equals(today.minusDays(1)) ? u.signStreak : 0;
    }

    int signCoins(int day) {
        List<Integer> coins = cat.data.sign_coupon;
        return coins.get((day - 1) % coins.size());
    }

    Reply taskList(Req r) {
        User u = user(r);
        // error 2 carries a message the task screen shows
        if (u == null) throw new Fail(2, "Log in to collect coins from tasks.");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_week_time", st.minutesThisWeek(u));
        for (Task t : cat.data.tasks) {
            Map<String, Object> m = map("task_id", t.task_id, "name", t.desc2, "desc", t.desc2, "desc2", t.desc2,
                    "status", taskStatus(u, t), "coupon_num", t.coupon_num,
                    "continue_num", t.kind.equals("ad") ? u.adsWatched.getOrDefault(State.today(), 0) : 0,
                    "book_id", String.valueOf(t.book_id), "icon", "", "read_time", String.valueOf(t.target));
            data.put("a" + t.task_id, m);
        }
        boolean signed = State.today().equals(u.lastSign);
        int streak = streak(u);
        data.put("a8", map("task_id", 8, "desc2", "Daily sign-in", "status", signed ? 2 : 0,
                "continue_num", streak, "coupon_num", signCoins(signed ? Math.max(streak, 1) : streak + 1),
                "book_id", "0"));
        List<Map<String, Object>> sign = new ArrayList<>();
        for (int c : cat.data.sign_coupon) sign.add(map("coupon", c));
        data.put("sign_coupon", sign);
        List<Map<String, Object>> week = new ArrayList<>();
        for (Catalogue.Tier t : cat.data.week_time) week.add(map("coupon", t.coupon, "time", t.time));
        data.put("week_time_coupon", week);
        return ok(data);
    }

    Reply weekTime(Req r) {
        User u = user(r);
        int minutes = u == null ? 0 : st.minutesThisWeek(u);
        String week = State.week(State.today());
        List<Map<String, Object>> open = new ArrayList<>();
        List<Map<String, Object>> done = new ArrayList<>();
        List<Catalogue.Tier> tiers = cat.data.week_time;
        for (int i = 0; i < tiers.size(); i++) {
            Catalogue.Tier t = tiers.get(i);
            boolean claimed = u != null && u.weekTiersClaimed.contains(week + "#" + (i + 1));
            Map<String, Object> m = map("coupon", t.coupon, "time", t.time,
                    "status", claimed ? 2 : minutes >= t.time ? 1 : 0, "continue_num", i + 1);
            (claimed ? done : open).add(m);
        }
        // the task screen reads the first open tier; with all claimed it shows the last one
        if (open.isEmpty()) open.add(done.get(done.size() - 1));
        return ok(map("task", open, "finish", done));
    }

    Reply signIn(Req r) {
        User u = need(r);
        LocalDate today = State.today();
        if (today.equals(u.lastSign)) throw new Fail(1, "You have already signed in today.");
        u.signStreak = streak(u) + 1;
        u.lastSign = today;
        int coins = signCoins(u.signStreak);
        st.addCoins(u, 1, coins, "Daily sign-in", "", "");
        return ok("Signed in", map("coupon", coins, "continue_num", u.signStreak, "coupon_num", coins,
                "tomorrow", signCoins(u.signStreak + 1)));
    }

    Reply claim(Req r) {
        User u = need(r);
        int type = r.num("type");
        if (type == 9) {
            int tier = r.num("continue_num");
            List<Catalogue.Tier> tiers = cat.data.week_time;
            if (tier < 1 || tier > tiers.size()) throw new Fail(1, "Unknown reading reward.");
            Catalogue.Tier t = tiers.get(tier - 1);
            String key = State.week(State.today()) + "#" + tier;
            if (u.weekTiersClaimed.contains(key)) throw new Fail(1, "You have already collected this reward.");
            if (st.minutesThisWeek(u) < t.time) throw new Fail(1, "Read a little longer to collect this reward.");
            u.weekTiersClaimed.add(key);
            st.addCoins(u, 1, t.coupon, "Weekly reading " + t.time + " min", "", "");
            return ok("Reward collected", map("coupon_num", t.coupon, "coupon", t.coupon, "continue_num", tier));
        }
        Task t = cat.task(type);
        if (t == null) throw new Fail(1, "Unknown task.");
        int status = taskStatus(u, t);
        if (status == 2) throw new Fail(1, "You have already collected this reward.");
        if (status == 0) throw new Fail(1, "Finish the task first.");
        String key = daily(t) ? t.task_id + "#" + State.today() : String.valueOf(t.task_id);
        u.claims.merge(key, 1, Integer::sum);
        st.addCoins(u, 1, t.coupon_num, t.desc2, "", "");
        return ok("Reward collected", map("coupon_num", t.coupon_num, "coupon", t.coupon_num));
    }

    Reply adTaskFinish(Req r) {
        User u = need(r);
        Task t = cat.task(r.num("type"));
        if (t == null || !t.kind.equals("ad")) throw new Fail(1, "Unknown task.");
        int watched = u.adsWatched.getOrDefault(State.today(), 0);
        if (watched >= t.per_day) throw new Fail(1, "You have watched all of today's videos.");
        u.adsWatched.put(State.today(), watched + 1);
        return ok("Video watched: your reward is ready to collect", null);
    }

    Reply inviteCode(Req r) {
        User u = need(r);
        String code = r.str("code").trim();
        if (code.isEmpty()) throw new Fail(1, "Please enter an invite code.");
        if (u.invitedBy != 0) throw new Fail(1, "You have already entered an invite code.");
        if (code.equalsIgnoreCase(u.inviteCode)) throw new Fail(1, "You cannot enter your own invite code.");
        User inviter = st.find(o -> code.equalsIgnoreCase(o.inviteCode));
        if (inviter == null) throw new Fail(1, "This invite code was not found.");
        u.invitedBy = inviter.id;
        inviter.invites++;
        st.addCoins(u, 1, cat.data.invite_reward, "Invite code", "", "");
        return ok("You got " + cat.data.invite_reward + " coins", map("coupon", cat.data.invite_reward));
    }

    Reply coinHistory(Req r) {
        User u = need(r);
        int type = r.num("type");
        if (type < 1 || type > 3) throw new Fail(1, "Unknown list.");
        List<Map<String, Object>> rows = new ArrayList<>();
        List<State.CoinEntry> entries = new ArrayList<>();
        long before = r.num("last_time");
        for (int i = u.coinLog.size() - 1; i >= 0; i--) {
            State.CoinEntry e = u.coinLog.get(i);
            if (e.type != type) continue;
            if (type == 3 && before > 0 && e.seq >= before) continue;
            entries.add(e);
        }
        entries = type == 3 ? entries.subList(0, Math.min(PAGE, entries.size())) : page(entries, r.num("page"), PAGE);
        for (State.CoinEntry e : entries) {
            rows.add(map("name", e.name, "book_title", e.bookTitle, "chapter_title", e.chapterTitle,
                    "coupon", (int) Math.ceil(e.coins), "coupon_float", e.coins, "time", e.time, "last_time", e.seq));
        }
        return ok(map(type == 3 ? "consume" : "task", rows));
    }

    Reply tipRank(Req r) {
        User u = user(r);
        Book b = book(r);
        Map<Integer, Integer> totals = new LinkedHashMap<>();
        for (Tip t : st.tips) if (t.bookId == b.id) totals.merge(t.userId, t.coins, Integer::sum);
        List<Integer> order = new ArrayList<>(totals.keySet());
        order.sort(Comparator.comparingInt((Integer id) -> -totals.get(id)));
        List<Map<String, Object>> rank = new ArrayList<>();
        for (int id : page(order, r.num("page"), PAGE)) {
            User tipper = st.users.get(id);
            rank.add(map("id", id, "avatar", avatar(r, tipper), "nickname", tipper.nickname,
                    "realname", tipper.nickname, "coupon", totals.get(id)));
        }
        Map<String, Object> me = map("id", u == null ? 0 : u.id, "nickname", u == null ? "" : u.nickname,
                "avatar", avatar(r, u), "myCou", u == null ? 0 : totals.getOrDefault(u.id, 0),
                "myRank", u == null ? 0 : order.indexOf(u.id) + 1);
        return ok(map("user", me, "rank", rank));
    }

    Reply tipInfo(Req r) {
        User u = user(r);
        Book b = book(r);
        List<Map<String, Object>> tiers = new ArrayList<>();
        for (int c : cat.data.reward_tiers) tiers.add(map("coupon", c, "name", c + " coins"));
        return ok(map("is_finish", b.is_finish, "reward_money", tipTotal(b),
                "userCoupon", u == null ? 0 : (int) u.coins, "userCoupon_float", u == null ? 0.0 : u.coins,
                "reward_init", tiers, "reward_info", recentTippers(r, b, 10),
                "recommend", books(r, u, books(r, o -> o != b, byReads()))));
    }

    Reply tip(Req r) {
        User u = need(r);
        Book b = book(r);
        int coins = r.num("coupon");
        if (!cat.data.reward_tiers.contains(coins)) throw new Fail(1, "Please choose an amount.");
        if (u.coins < coins) throw new Fail(1, "Not enough coins.");
        st.addCoins(u, 3, -coins, "Tip", b.title, "");
        Tip t = new Tip();
        t.userId = u.id;
        t.bookId = b.id;
        t.coins = coins;
        t.time = State.now();
        st.tips.add(t);
        return ok("Thank you for your tip!", map("coupon", coins));
    }

    Reply help(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalogue.Help h : cat.data.help) {
            Map<String, Object> m = map("type", h.type, "title", h.title);
            if (h.type == 2) m.put("content", h.content);
            if (h.type == 1) {
                List<Map<String, Object>> web = new ArrayList<>();
                for (Map<String, String> w : h.web) web.add(map("name", w.get("name"), "web", r.base + "web/help/" + w.get("page")));
                m.put("web", web);
            }
            list.add(m);
        }
        return ok(map("problem", list));
    }

    // ---------------------------------------------------------------- payments

    Map<String, Object> goods(Req r, Goods g) {
        boolean rm = r.str("currency").equals("RM");
        return map("google_id", g.google_id, "money", g.money,
                "money_show", rm ? g.money_rm : g.money_show,
                "coupon", g.coupon, "coupon_float", (double) g.coupon, "send", g.send, "recommend", g.recommend);
    }

    Reply goods(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods g : cat.data.goods) list.add(goods(r, g));
        return ok(map("goods", list, "yearVip", goods(r, cat.data.year_vip), "activity", new ArrayList<>()));
    }

    Reply svipDetail(Req r) {
        User u = user(r);
        return ok(map("yearVip", goods(r, cat.data.year_vip),
                "recommendBook", books(r, u, books(r, b -> true, byReads()))));
    }

    Reply googleReport(Req r) {
        User u = need(r);
        Goods g = cat.goods(r.str("productId"));
        if (g == null) throw new Fail(1, "Unknown product.");
        String token = r.str("purchaseToken");
        if (token.isEmpty()) throw new Fail(1, "No purchase was sent.");
        Order o = null;
        for (Order k : st.orders.values()) if (token.equals(k.purchaseToken)) o = k;
        if (o == null) {
            o = st.newOrder("GP");
            o.channel = "google";
            o.userId = u.id;
            o.bookId = r.num("book_id");
            o.goodsId = g.google_id;
            o.money = g.money;
            o.moneyUs = g.money;
            o.purchaseToken = token;
        }
        // error 1: this server cannot verify a purchase with Google, so none is credited
        throw new Fail(1, "The payment could not be confirmed.");
    }

    Reply webOrder(Req r, String channel) {
        User u = need(r);
        Goods g = cat.goods(r.str("goods_id"));
        if (g == null) throw new Fail(1, "Unknown coin pack.");
        Order o = st.newOrder(channel.equals("unipin") ? "UP" : "PM");
        o.channel = channel;
        o.userId = u.id;
        o.bookId = r.num("book_id");
        o.goodsId = g.google_id;
        o.money = r.str("money").isEmpty() ? g.money_show : r.str("money");
        o.moneyUs = r.str("money_us").isEmpty() ? g.money : r.str("money_us");
        String url = r.base + "pay/" + channel + "/" + o.number;
        if (channel.equals("unipin")) return ok(map("orderNum", o.number, "payUrl", url, "paySignature", ""));
        return ok(map("orderId", o.number, "requestUrl", url));
    }

    Reply checkOrder(Req r) {
        User u = need(r);
        Order o = st.orders.get(r.str("orderNum"));
        if (o == null || o.userId != u.id) throw new Fail(1, "This order was not found.");
        Goods g = cat.goods(o.goodsId);
        return ok(map("status", o.status, "user", userInfo(r, u), "pay_money", o.moneyUs, "goods_id", o.goodsId,
                "pay_type", o.channel.equals("unipin") ? 4 : 8, "book_id", o.bookId,
                "coupon", g == null ? 0 : g.coupon + g.send));
    }
}
