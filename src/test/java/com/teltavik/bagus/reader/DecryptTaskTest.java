package com.teltavik.bagus.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyririx.lib.callback.OnSeraCallBack;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.bagus.R;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.ui.activity.BookDetailActivity;

import host.Drive;
import host.ServerRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The reader's rules: chapter text as the book server encrypts it comes back whole through
 * DecryptTask; text that fails to decrypt is reported through ApiUtil.收集错误信息; what the reader
 * menu sets is kept by ReaderConfig for its next instance.
 */
@RunWith(ServerRunner.class)
public class DecryptTaskTest {

    private static final int BOOK = 101;
    private static final int FREE_CHAPTER = 101001;

    /** The plain text of the first chapter of BOOK, as the server's catalogue holds it. */
    private static String catalogueText() throws Exception {
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/catalogue.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (com.google.gson.JsonElement book : catalogue.getAsJsonArray("books")) {
            if (book.getAsJsonObject().get("id").getAsInt() == BOOK) {
                return book.getAsJsonObject().getAsJsonArray("chapters").get(0).getAsJsonObject().get("content").getAsString();
            }
        }
        throw new AssertionError("no book " + BOOK);
    }

    /** The code of the last decrypt's result. */
    private static int code;

    private static NewChapterBean decrypt(String content) {
        NewChapterBean[] got = new NewChapterBean[1];
        new DecryptTask(new NewChapterBean(FREE_CHAPTER, 0, 0, "", content, 0, 0, 0, 0, 0, 0, 0, 0, 0, null),
                new OnSeraCallBack<NewChapterBean>() {
                    @Override
                    public void onResult(int result, NewChapterBean bean) {
                        code = result;
                        got[0] = bean;
                    }
                });
        assertTrue(Drive.until(() -> got[0] != null, 5000));
        return got[0];
    }

    private static String words(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }

    @Test
    public void chapterEncryptedByTheServerComesBackWhole() throws Exception {
        String reply = ServerRunner.ask("app/content/detail?book_id=" + BOOK + "&chapter_id=" + FREE_CHAPTER);
        String encrypted = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("content").getAsString();
        String plain = catalogueText();
        assertTrue(!encrypted.contains(plain.substring(0, 20)));

        assertEquals(words(plain), words(decrypt(encrypted).getContent()));
        assertEquals(0, code);
    }

    @Test
    public void contentThatFailsToDecryptIsReportedAndPassedOnAsItCame() {
        ShadowLog.clear();
        assertEquals("not a chapter", decrypt("not a chapter").getContent());
        assertTrue(code != 0);
        // The report goes out as the GET Http logs before sending it, its values URL-encoded.
        assertTrue(Drive.until(() -> ShadowLog.getLogsForTag("zzs").stream().anyMatch(log ->
                log.msg.startsWith(Api.ERROR_LOG + "?") && log.msg.contains("type=bookContentDecrypt")
                        && log.msg.contains(java.net.URLEncoder.encode("解析_2_异常SIGN:", java.nio.charset.StandardCharsets.UTF_8))), 5000));
    }

    @Test
    public void whatTheReaderMenuSetsIsKeptForANewInstance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent detail = new Intent(app, BookDetailActivity.class).putExtra("book_id", BOOK);
        Activity screen = Drive.start(detail);
        assertTrue(Drive.until(() -> screen.findViewById(R.id.read_btn).isShown(), 5000));
        Drive.tap(screen.findViewById(R.id.read_btn));
        Activity reader = Drive.follow(3000);
        assertTrue(reader instanceof ReaderActivity);
        Drive.tap(reader.findViewById(R.id.reader_tips_btn_tv));         // the first-use guide covers the page until it is read
        View page = reader.findViewById(R.id.reader_rv);
        String opening = catalogueText().substring(0, 40);
        // The page shows the chapter the server sent, decrypted.
        assertTrue(Drive.until(() -> Drive.texts(page).stream().anyMatch(t -> t.contains(opening)), 5000));
        float fontSize = ReaderConfig.getInstance().getFontSize();
        boolean night = ReaderConfig.getInstance().getDayOrNight();

        // A tap in the middle of the page opens the menu; its settings panel holds the size and colours.
        float y = reader.getResources().getDisplayMetrics().heightPixels / 2f;
        long now = SystemClock.uptimeMillis();
        View window = reader.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, y, 0));
        Drive.settle(300);
        assertTrue(reader.findViewById(R.id.set_btn).isShown());
        Drive.tap(reader.findViewById(R.id.set_btn));
        Drive.tap(reader.findViewById(R.id.zi_hao_jia_btn));
        Drive.tap(reader.findViewById(R.id.mode2_btn));
        Drive.tap(reader.findViewById(R.id.mode_btn));

        ReaderConfig.createConfig(app);
        ReaderConfig config = ReaderConfig.getInstance();
        assertEquals(fontSize + 2, config.getFontSize(), 0);
        assertEquals(2, config.getBookBgType());
        assertEquals(!night, config.getDayOrNight());
    }
}
