package com.welbefen.pfbalance.pfpassbook.sipcalculator;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fuelsite.FuelPriceSite;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import unnamed.ConfigHelper;

/**
 * The start: does the host's part. Robolectric boots the application (BrowserApp), then this
 * starts the launcher activity, or the one named with -Dactivity=, idles, saves a PNG of the
 * window under target/screens/ and prints the texts on screen.
 * Run: mvn -q test -Dtest=StartApp [-Dactivity=.Calculator.GST_Activity] [-Dextra.KEY=VALUE ...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The stand-in fuel-price site on this machine; the app reads its address from this setting.
        ConfigHelper.save("fuel_site_url", new FuelPriceSite("stubs/fuelsite/prices.csv").start().url());
        // The package name turns a -Dactivity value that starts with "." into a full class name.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Both addresses are saved before the activity is built, so the screen can read them when
        // it first loads.
        BackendServer backend = BackendServer.start(new File("stubs/backend/data"));
        ConfigHelper.save("backend_url", backend.url());
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            // A leading "." is relative to the package: ".Calculator.GST_Activity" becomes pkg +
            // ".Calculator.GST_Activity". Any other value is used as a full class name.
            intent = new Intent().setClassName(pkg, name.startsWith(".") ? pkg + name : name);
        }
        // The push message's part: each -Dextra.<key>=value goes on the intent as a string extra.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                // -Dextra.city=Pune puts the extra "city" = "Pune" on the intent. Every value goes
                // on as a string.
                intent.putExtra(key.substring("extra.".length()), System.getProperty(key));
            }
        }
        // getLaunchIntentForPackage returns null when the app has no launcher activity, and this
        // line then throws.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Twenty rounds of idling plus a 100 ms sleep give background work about two seconds to
        // post its results before the capture.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file is named after the class's simple name, so another run of the same screen
        // overwrites it.
        File png = new File(dir, screen.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getName() + " -> " + png);
        printTexts(root);
        backend.stop();
    }

    /**
     * Depth-first walk of the view tree. A view that is not VISIBLE hides its whole subtree, and
     * empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
