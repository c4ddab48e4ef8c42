package com.example.walletbd2;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host's part only. It starts the stand-ins, launches the LAUNCHER activity,
 * runs the main looper in real time for a bounded time, follows each activity the app starts, prints each
 * screen's class and saves a PNG of it under target/screens/. It drives nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        File dir = new File(System.getProperty("buildDir", "target"), "screens");
        long seconds = Long.getLong("start.seconds", 15);
        driver.launch();
        int shown = 0;
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            driver.run(250);
            while (shown < driver.screens.size()) {
                Activity screen = driver.screens.get(shown++);
                driver.run(1500);
                System.out.println("screen " + shown + ": " + screen.getClass().getName());
                AppDriver.savePng(screen, new File(dir, shown + "-" + screen.getClass().getSimpleName() + ".png"));
            }
        }
    }
}
