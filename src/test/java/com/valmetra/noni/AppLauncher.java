/*
 * Drives the app headless under Robolectric with native graphics. launch brings MainActivity up
 * through its full start, prints the action bar title, walks the decor view tree for visible
 * non-empty texts, and renders the whole window into a PNG.
 */
package com.valmetra.noni;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmetra.noni.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric hosts the app, this launches MainActivity, prints the action
 * bar title and the texts on screen, and writes target/screenshot.png. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // setupActivity runs onCreate through onResume, so HomeFragment is already shown and laid
        // out when the view is read.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target directory, so it must exist;
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }

    private void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, so texts under it are not printed even
        // when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
