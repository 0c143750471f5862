/*
 * Turns each started Intent's component into an activity class and starts it through
 * AppTestSupport. It keeps following screen after screen until no more are asked for, then draws
 * the last one's decor view into a bitmap. The results are printed to standard output so the start
 * command can show them.
 */
package com.example.ywt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command runs this (it is not one of the tests): it starts the backend
 * stand-in, points the app at it, launches the activity that the manifest names as the launcher
 * (with the manifest's Application), and shows the screen it reaches: the activity, its visible
 * texts, and a PNG of the window in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Calling server() first also sets the ywt.server property, so it is in place before the
        // launcher activity starts.
        System.out.println("backend stand-in at " + AppTestSupport.server().baseUrl());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = AppTestSupport.start(activityClass(launcher), launcher);
        Intent next;
        // Follows the chain of screens, for example from the launcher to the login screen, until
        // an activity asks for none. screen ends up as the last activity started.
        while ((next = AppTestSupport.nextScreen()) != null) {
            screen = AppTestSupport.start(activityClass(next), next);
        }
        AppTestSupport.settle();
        View window = screen.getWindow().getDecorView();
        // The bitmap has the decor view's size as laid out on the qualifiers' 360 by 720 dp
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
        // Creates target/start if it is missing. The file is named after the activity's simple
        // class name, so a later run that ends on the same screen overwrites it.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts:  " + AppTestSupport.visibleTexts(window));
        System.out.println("window: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intents followed here carry an explicit component; its class name is loaded by
        // reflection and cast unchecked.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
