/*
 * Walks through the app's screens one activity at a time and records what each one shows. Starting
 * from a main intent for StartActivity, it sets up each activity, runs the main looper, prints the
 * title and the text of visible text views, and draws the decor view into a PNG under
 * target/screens. The intent each activity started names the next one to build, and the walk ends
 * when an activity starts none. It makes no assertions.
 */
package com.obvezo.localcloud;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host: LocalCloudApplication (from the manifest), then
 * StartActivity and each activity started after it. Prints each screen's title and visible texts
 * and writes it as target/screens/<Activity>.png. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Intent next = new Intent(Intent.ACTION_MAIN);
        // Set by class name so the loop can turn every intent, including those the app starts,
        // into a class through getComponent.
        next.setClassName("com.obvezo.localcloud", StartActivity.class.getName());
        File screens = new File("target/screens");
        screens.mkdirs();
        while (next != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            String name = activity.getClass().getSimpleName();
            System.out.println("== " + name + ": " + activity.getTitle());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // A view that was never laid out has zero size, which createBitmap rejects, so such a
            // screen is only printed.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(screens, name + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   screen: " + png);
            }
            // Takes the next started intent from the shadow; null ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so empty inputs still show their prompt.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + view.getClass().getSimpleName() + ": " + shown);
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
