package com.fendatia.videoappliction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example (README: mvn -B test -Dtest=StartApp): starts the stand-in server, launches
 * the app from its launcher with an IMEI, follows the splash to the main screen and prints what the
 * home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Launches WelcomeActivity and follows it to MainActivity, whose home tab has loaded. */
    static MainActivity launch() throws Exception {
        // Must come before launch: the app reads videoapp.api from it.
        AppRun.server();
        AppRun.phone(AppRun.IMEI);
        final MainActivity main = AppRun.launch();
        // Text in the anime list is taken as the sign that the home tab has loaded; the other
        // lists are not waited for.
        AppRun.until(() -> !AppRun.texts(main.findViewById(R.id.recycler_anime)).isEmpty());
        return main;
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        System.out.println("banner: " + AppRun.texts(main.findViewById(R.id.banner)));
        System.out.println("categories: " + AppRun.texts(main.findViewById(R.id.main_grid)));
        System.out.println("TV: " + AppRun.texts(main.findViewById(R.id.recycler_tv)));
        System.out.println("films: " + AppRun.texts(main.findViewById(R.id.recycler_movie)));
        System.out.println("anime: " + AppRun.texts(main.findViewById(R.id.recycler_anime)));
    }
}
