/*
 * Runs Fancy View Model in the same child-JVM game as MireClient's tests and checks its config
 * screen, the JSON it saves and the matrix printed for each rendered hand item. A config file
 * written into the temporary game folder before play is read when the game starts up. Matrices
 * print as four rows separated by bars.
 */
package com.eltavia.fancyviewmodel;

import static com.brasazo.client.StandInGame.assertHas;
import static com.brasazo.client.StandInGame.frames;
import static com.brasazo.client.StandInGame.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FancyViewModelTest {
    /**
     * 86 is V; the config screen appears on the tick after the key press.
     */
    private static final String OPEN = "click Singleplayer; key 86; tick; ";
    /**
     * Identity transform, printed for a hand the mod leaves untouched.
     */
    private static final String IDENTITY = "[1.00 0.00 0.00 0.00 | 0.00 1.00 0.00 0.00 | 0.00 0.00 1.00 0.00 | 0.00 0.00 0.00 1.00]";

    @TempDir
    Path dir;

    private void writeConfig(String json) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/fancy-view-model.json"), json);
    }

    @Test
    void vOpensTheConfigScreenOnlyWithNoScreenOpen() throws Exception {
        // After Escape, V and then T (84) in the same tick end on the chat screen, so V does not
        // open the config screen once another screen is open.
        String out = play(dir, OPEN + "key 256; key 86; key 84; tick");
        assertHas(out, "Fancy View Model loaded!", "> tick\nscreen: Fancy View Model Config\n> key 256\nscreen: none\n");
        assertTrue(out.endsWith("> tick\nscreen: Chat screen\n"), out);
    }

    @Test
    void configScreenEditsTheVisibleHandAndSaves() throws Exception {
        // 0.75 along the X slider is saved as 1.0, as the second play reads back, and 0.25 along
        // the Y rotation slider shows −90, which fits a −180 to 180 range.
        String[] frames = frames(play(dir, OPEN + "render; slider X Position 0.75; click Left Hand; slider Y Rotation 0.25; render; click Save & Close"));
        assertHas(frames[0], "Current: Right Hand", "widget \"X Position: 0.00\" 277 60 300 20", "\"Overall Scale: 1.00\"", "\"Thickness (Z): 1.00\" 277 315");
        // The hand label must be drawn after the full-screen fill, or the fill would cover it.
        assertTrue(frames[0].lastIndexOf("Current: Right Hand") > frames[0].lastIndexOf("fill 0 0 854 480"), frames[0]);
        // Switching to the left hand shows that hand's own X, still 0.00.
        assertHas(frames[1], "Current: Left Hand", "\"X Position: 0.00\"", "\"Y Rotation: -90.00\"");

        frames = frames(play(dir, OPEN + "render; click Left Hand; click Reset Current; render; click Cancel"));
        assertHas(frames[0], "\"X Position: 1.00\"");
        assertHas(frames[1], "\"Y Rotation: 0.00\"");
        // After Reset Current and Cancel, the file holds leftHandRotY 0.0 rather than the −90
        // saved by the previous play.
        assertHas(Files.readString(dir.resolve("config/fancy-view-model.json")), "\"rightHandX\": 1.0", "\"leftHandRotY\": 0.0");
    }

    @Test
    void cancelDropsSliderEditsButModEnabledIsAlreadySaved() throws Exception {
        String out = play(dir, OPEN + "click Mod Enabled; slider X Position 1; click Cancel; key 86; tick; render");
        // Mod Enabled is saved as soon as it is clicked, so after Cancel and reopening it reads
        // OFF while the X slider edit is gone.
        assertHas(frames(out)[0], "\"X Position: 0.00\"", "\"Mod Enabled: OFF\"");
    }

    @Test
    void firstPersonHandsGetTheirOwnTransformsInOrder() throws Exception {
        // Partial JSON: every key left out keeps its default.
        writeConfig("{\"rightHandX\": 1, \"rightHandRotY\": 90, \"rightHandScaleX\": 2, \"leftHandScale\": 0.5}");
        String[] frames = frames(play(dir, "click Singleplayer; render; key 294; tick; render"));
        // Reads as translate × rotate × scale: X scale 2 lands in column 0, the 90° Y rotation
        // moves it to row 2 as −2, and the translation 1 stays unrotated in row 0's last column.
        assertHas(frames[0], "FIRST_PERSON_RIGHT_HAND diamond_sword [0.00 0.00 1.00 1.00 | 0.00 1.00 0.00 0.00 | -2.00 0.00 0.00 0.00 | 0.00 0.00 0.00 1.00]",
                "FIRST_PERSON_LEFT_HAND torch [0.50 0.00 0.00 0.00 | 0.00 0.50 0.00 0.00 | 0.00 0.00 0.50 0.00 | 0.00 0.00 0.00 1.00]");
        // After F5 (294), third-person hands print the identity, so transforms apply to first
        // person only.
        assertHas(frames[1], "THIRD_PERSON_RIGHT_HAND diamond_sword " + IDENTITY, "THIRD_PERSON_LEFT_HAND torch " + IDENTITY);

        writeConfig("{\"enabled\": false, \"rightHandX\": 1}");
        // With enabled false, removing every identity matrix must leave no bracket, so no hand
        // gets a transform.
        assertFalse(frames(play(dir, "click Singleplayer; render"))[0].replace(IDENTITY, "").contains("["));
    }
}
