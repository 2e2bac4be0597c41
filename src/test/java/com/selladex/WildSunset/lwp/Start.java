/*
 * Runs the main screen, the settings screen and the wallpaper under Robolectric with native
 * graphics. For each activity it prints the title and the text of its views and saves a PNG of the
 * whole window under target. For the wallpaper it runs 300 ms of frames, then prints the sprite
 * size, the camera position and the shown frame's name.
 */
package com.selladex.WildSunset.lwp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selladex.WildSunset.WallpaperScreen;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the program in its host, Android under Robolectric, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // visible() lays out the window, so the decor view has a size. A zero width or height
        // would make createBitmap throw.
        show("main", Robolectric.buildActivity(Main.class, launcher).setup().visible().get());
        show("prefs", Robolectric.buildActivity(Prefs.class).setup().visible().get());

        WallpaperScreen screen = WallpaperTest.start(1080, 1920).game.screen;
        WallpaperTest.runFrames(300);
        System.out.printf("wallpaper: sprite %.0fx%.0f, camera (%.0f, %.0f), frame %s%n", screen.sprite.width,
                screen.sprite.height, screen.viewport.position.x, screen.viewport.position.y, screen.sprite.region.name);
    }

    static void show(String name, Activity activity) throws Exception {
        System.out.println(name + ": " + activity.getActionBar().getTitle());
        print(activity.findViewById(android.R.id.content));
        View decor = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The target folder must already exist, because FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        // CheckBox extends TextView, so it has to be tested first. Groups are walked depth first,
        // and any other kind of view prints nothing.
        if (view instanceof CheckBox) System.out.println("  [" + (((CheckBox) view).isChecked() ? "x" : " ") + "] " + ((CheckBox) view).getText());
        else if (view instanceof TextView) System.out.println("  " + ((TextView) view).getText());
        else if (view instanceof SeekBar) System.out.println("  seek bar " + ((SeekBar) view).getMin() + ".." + ((SeekBar) view).getMax() + " at " + ((SeekBar) view).getProgress());
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
