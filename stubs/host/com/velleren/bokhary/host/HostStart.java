/*
 * Device stand-in for the local start: no Android device or emulator is used here, so the two
 * starts (MainActivity and DriverActivity) run under Robolectric against the backend replacement.
 * Each screen's visible texts are printed and a PNG of it is written to target/.
 */
package com.velleren.bokhary.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velleren.bokhary.activities.DriverActivity;
import com.velleren.bokhary.activities.MainActivity;
import com.velleren.bokhary.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class HostStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("bokhary.base_url", server.baseUrl());
        System.out.println("Backend replacement at " + server.baseUrl());
        try {
            prefs().edit().clear().commit();
            show("main-first-start", Robolectric.buildActivity(MainActivity.class).setup().get());

            prefs().edit().putString("user", "{\"client_id\":\"1\"}").putString("branch", "{\"branch_id\":\"1\",\"name\":\"Seef Branch\"}").commit();
            show("main-with-branch", Robolectric.buildActivity(MainActivity.class).setup().get());

            prefs().edit().putString("id", "7").commit();
            show("driver", Robolectric.buildActivity(DriverActivity.class).setup().get());
        } finally {
            server.stop();
        }
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bokhary", Context.MODE_PRIVATE);
    }

    /** Lets the screen load from the backend, then prints its texts and writes its picture. */
    private static void show(String name, Activity activity) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
