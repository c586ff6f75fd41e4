/*
 * Reads the JSON file with Gson into Data, then indexes tags, books and chapters by id in
 * insertion-ordered maps. Each book is parsed again from its own JsonObject so the "short" key can
 * be copied into short_, and the constructor throws IOException for a book with no chapters. After
 * loading, each chapter knows its position and book. goods() checks the coin packs before
 * year_vip, and task() looks tasks up by id.
 */
package bookserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the book server's data: the books, chapters, tags, coin packs, task and reward
 * settings read from stubs/server/catalogue.json when the local replacement server starts.
 */
class Catalogue {

    static class Tag {
        int id;
        String tag_name;
    }

    static class Chapter {
        String title;
        int price;
        String content;
        // filled in after loading
        transient int id;
        transient int index;
        transient Book book;
    }

    static class Book {
        int id;
        String title;
        String author;
        String score;
        String description;
        int gender;
        List<Integer> tags = new ArrayList<>();
        int book_type;
        int is_finish;
        int short_;
        int discount;
        int borrow;
        int added;
        List<Chapter> chapters = new ArrayList<>();

        Chapter first() {
            return chapters.get(0);
        }

        Chapter last() {
            return chapters.get(chapters.size() - 1);
        }

        /** Price after the book's discount, in coins. */
        double price(Chapter c) {
            return Math.round(c.price * (100 - discount) / 100.0 * 100) / 100.0;
        }
    }

    static class Goods {
        String google_id;
        String money;
        String money_show;
        String money_rm;
        int coupon;
        int send;
        int recommend;
    }

    static class Task {
        int task_id;
        String desc2;
        int coupon_num;
        String kind;
        int per_day;
        int target;
        int book_id;
    }

    static class Tier {
        int time;
        int coupon;
    }

    static class Help {
        int type;
        String title;
        String content;
        List<Map<String, String>> web;
    }

    static class Data {
        String copyright;
        List<Tag> tags;
        List<JsonObject> books;
        List<Integer> sign_coupon;
        List<Tier> week_time;
        List<Task> tasks;
        int invite_reward;
        List<Integer> reward_tiers;
        int borrow_per_day;
        int borrow_days;
        List<Goods> goods;
        Goods year_vip;
        Map<String, Object> app_version;
        Map<String, String> notice;
        List<Help> help;
        Map<String, String> help_pages;
    }

    final Data data;
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Chapter> chapters = new LinkedHashMap<>();
    final Map<Integer, Tag> tags = new LinkedHashMap<>();

    Catalogue(Path file) throws IOException {
        Gson gson = new Gson();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        for (Tag tag : data.tags) {
            tags.put(tag.id, tag);
        }
        for (JsonObject json : data.books) {
            Book book = gson.fromJson(json, Book.class);
            book.short_ = json.has("short") ? json.get("short").getAsInt() : 0;
            if (book.chapters.isEmpty()) {
                throw new IOException("book " + book.id + " has no chapters");
            }
            // Chapter ids are the book id times 1000 plus the chapter number, so they are unique
            // over the catalogue and ascending inside a book.
            for (int i = 0; i < book.chapters.size(); i++) {
                Chapter c = book.chapters.get(i);
                c.index = i;
                c.id = book.id * 1000 + i + 1;
                c.book = book;
                chapters.put(c.id, c);
            }
            books.put(book.id, book);
        }
    }

    Goods goods(String googleId) {
        for (Goods g : data.goods) {
            if (g.google_id.equals(googleId)) return g;
        }
        if (data.year_vip != null && data.year_vip.google_id.equals(googleId)) return data.year_vip;
        return null;
    }

    Task task(int id) {
        for (Task t : data.tasks) {
            if (t.task_id == id) return t;
        }
        return null;
    }
}
