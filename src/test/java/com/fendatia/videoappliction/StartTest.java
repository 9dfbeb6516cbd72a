package com.fendatia.videoappliction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void homeRowsComeFromTheServer() throws Exception {
        MainActivity main = StartApp.launch();
        String catalogue = new String(Files.readAllBytes(Paths.get("stubs/server/catalogue.json")), "UTF-8");
        for (int row : new int[]{R.id.recycler_movie, R.id.recycler_tv, R.id.recycler_anime}) {
            List<String> shown = AppRun.texts(main.findViewById(row));
            assertTrue(shown.toString(), !shown.isEmpty() && catalogue.contains("\"" + shown.get(0) + "\""));
        }
    }
}
