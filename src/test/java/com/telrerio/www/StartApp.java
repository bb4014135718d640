/*
 * Robolectric test used as a runner that starts the local API server and the manifest's launcher
 * activity. It follows each activity that finishes after starting another, as the splash screen
 * does, until it reaches the screen that stays. It then prints every visible non-empty text of
 * that screen and tries to render it to a 480x800 PNG. collectTexts walks the view tree
 * depth-first, and only the text check can fail the test; a failed picture is just reported.
 */
package com.telrerio.www;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * README's start command: starts the stand-in server, then the manifest's launcher activity, and
 * writes what the screen shows (its texts, and target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server must run before the launch so that api.base.url points at it and Retrofit
        // posts its callbacks to the main looper.
        StandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and assertNotNull then
        // fails the test.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        // setup() drives create, start and resume; idling the looper afterwards runs what those
        // steps posted, such as a splash screen's startActivity and finish.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        // A screen that hands over to another (the splash screen) is followed to the one it opens.
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each pass sees only the next
        // hand-over. The loop stops at an activity that is not finishing or that started nothing.
        while (activity.isFinishing() && (next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":\n" + texts);
        assertTrue(texts.length() > 0);
        try {
            // The decor view has no real window size here, so exact specs force a 480x800 layout
            // before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png.getAbsolutePath());
        } catch (RuntimeException | LinkageError e) {
            // A RuntimeException or a LinkageError, such as an unloadable native graphics library,
            // is only printed, so the outcome rests on the texts alone.
            System.out.println("No picture: " + e);
        }
    }

    static void collectTexts(View view, StringBuilder out) {
        // A hidden group hides its whole subtree, so its children are skipped even if they are
        // VISIBLE; INVISIBLE views are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
