package bookserver;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the book server's database: users, tokens, coins, shelves, unlocks, comments,
 * tips and orders, kept in memory for as long as the local replacement server runs.
 */
class State {

    static class CoinEntry {
        long seq;
        int type; // 1 reward, 2 recharge, 3 spending
        String name;
        String bookTitle = "";
        String chapterTitle = "";
        double coins;
        long time;
    }

    static class User {
        int id;
        String token;
        String nickname;
        String account = "";
        String password = "";
        String email = "";
        String device = "";
        String faceId = "";
        String googleId = "";
        String fcmToken = "";
        int isBind;
        double coins;
        int autoBuy;
        int autoPromptShown;
        int userType;
        int vipLevel;
        long vipEnd;
        long registerTime;
        String country = "";
        String inviteCode;
        int invitedBy;
        int invites;
        boolean questionnaireDone;
        String avatar;
        /** book id to the last chapter read, newest first when listed. */
        final LinkedHashMap<Integer, Integer> shelf = new LinkedHashMap<>();
        /** book id to {chapter id, epoch seconds}. */
        final LinkedHashMap<Integer, long[]> history = new LinkedHashMap<>();
        final Set<Integer> bought = new HashSet<>();
        /** chapter id to the epoch second the loan ends. */
        final Map<Integer, Long> borrowed = new HashMap<>();
        final Map<LocalDate, Integer> borrowsPerDay = new HashMap<>();
        final Set<Integer> blocked = new HashSet<>();
        final List<CoinEntry> coinLog = new ArrayList<>();
        final Map<LocalDate, Integer> secondsPerDay = new HashMap<>();
        final Set<String> weekTiersClaimed = new HashSet<>();
        /** task claim counts, keyed "taskId#day" for daily tasks and "taskId" for the others. */
        final Map<String, Integer> claims = new HashMap<>();
        final Map<LocalDate, Integer> adsWatched = new HashMap<>();
        final Set<LocalDate> sharedDays = new HashSet<>();
        LocalDate lastSign;
        int signStreak;
    }

    static class Comment {
        int id;
        int userId;
        int bookId;
        int chapterId;
        String content;
        int score;
        long time;
        final List<int[]> reports = new ArrayList<>(); // {user id, reason}
    }

    static class Tip {
        int userId;
        int bookId;
        int coins;
        long time;
    }

    static class Order {
        String number;
        String channel;
        int userId;
        int bookId;
        String goodsId;
        String money;
        String moneyUs;
        String purchaseToken = "";
        int status; // 0 unpaid; nothing here ever sets it to paid
        long time;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Tip> tips = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> likes = new HashMap<>();
    final Map<Integer, Integer> reads = new HashMap<>();
    final Map<Integer, Integer> searchHits = new HashMap<>();
    final List<String[]> bookReports = new ArrayList<>();
    final List<String> errorLog = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextCommentId = 1;
    private int nextOrder = 1;
    private long nextSeq = 1;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String week(LocalDate day) {
        return day.get(IsoFields.WEEK_BASED_YEAR) + "-" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    User newUser(String nickname) {
        User u = new User();
        u.id = nextUserId++;
        u.token = newToken();
        u.nickname = nickname == null || nickname.isEmpty() ? "Reader " + u.id : nickname;
        u.registerTime = now();
        u.inviteCode = Integer.toString(u.id * 7 + 100000, 36).toUpperCase();
        users.put(u.id, u);
        return u;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    User find(java.util.function.Predicate<User> test) {
        for (User u : users.values()) {
            if (test.test(u)) return u;
        }
        return null;
    }

    void addCoins(User u, int type, double coins, String name, String bookTitle, String chapterTitle) {
        u.coins = Math.round((u.coins + coins) * 100) / 100.0;
        CoinEntry e = new CoinEntry();
        e.seq = nextSeq++;
        e.type = type;
        e.name = name;
        e.bookTitle = bookTitle == null ? "" : bookTitle;
        e.chapterTitle = chapterTitle == null ? "" : chapterTitle;
        e.coins = Math.abs(coins);
        e.time = now();
        u.coinLog.add(e);
    }

    Comment newComment() {
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.time = now();
        comments.add(c);
        return c;
    }

    Order newOrder(String prefix) {
        Order o = new Order();
        o.number = prefix + (System.currentTimeMillis() / 1000) + String.format("%04d", nextOrder++);
        o.time = now();
        orders.put(o.number, o);
        return o;
    }

    int minutesThisWeek(User u) {
        String week = week(today());
        int seconds = 0;
        for (Map.Entry<LocalDate, Integer> e : u.secondsPerDay.entrySet()) {
            if (week(e.getKey()).equals(week)) seconds += e.getValue();
        }
        return seconds / 60;
    }
}
