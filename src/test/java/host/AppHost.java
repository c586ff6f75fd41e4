package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.teltavik.bagus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does: Robolectric creates the Application from the manifest, the
 * manifest's launcher activity is launched, and each activity the app then starts is followed,
 * with the book server of stubs/server behind it (see ServerRunner): it agrees to the privacy
 * dialog, confirms the reading preference where the language asks for it, skips login and opens
 * Home's three tabs. For each screen it prints the activity and the texts it shows, and saves a
 * PNG under target/screens where native graphics run.
 * Run: mvn -B test -Dtest=AppHost
 */
@RunWith(ServerRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppHost {

    private int shots;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + ", book server " + System.getProperty("bagus.api.base"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Drive.start(launch);
        show(screen, null);
        Dialog privacy = Drive.dialog();
        if (privacy != null && privacy.isShowing()) {
            show(screen, privacy);
            Drive.tap(privacy.findViewById(R.id.confirm_tv));
        }
        while ((screen = Drive.follow(6000)) != null) {
            show(screen, null);
            if (screen.findViewById(R.id.confirm_btn) != null) {
                Drive.tap(screen.findViewById(R.id.confirm_btn));
            } else if (screen.findViewById(R.id.skip_btn) != null) {
                Drive.tap(screen.findViewById(R.id.skip_btn));
            } else if (screen.findViewById(R.id.home_tab) != null) {
                for (int tab : new int[]{R.id.lay_2, R.id.lay_3, R.id.lay_1}) {
                    Drive.tap(screen.findViewById(tab));
                    Drive.settle(1500);
                    show(screen, null);
                }
                break;
            }
        }
    }

    private void show(Activity screen, Dialog dialog) {
        View root = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        String name = screen.getClass().getSimpleName() + (dialog != null ? " / " + dialog.getClass().getSimpleName() : "");
        System.out.println("== " + name);
        for (String text : Drive.texts(root)) System.out.println("   " + text.replace('\n', ' '));
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + String.format("%02d-%s.png", ++shots, name.replace(" / ", "-")));
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("   (no PNG: " + e + ")");
        }
    }
}
