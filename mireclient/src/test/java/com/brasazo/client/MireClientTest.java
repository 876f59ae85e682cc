/*
 * End-to-end tests that start the whole game in a child JVM through play(), feed it a script of
 * clicks, key codes, ticks and renders, and assert on the printed transcript. frames() cuts that
 * transcript into the output of each render, and "screen:" lines record every screen change. Each
 * play call is a new JVM, and MireConfig keeps its values only in static fields, so every call
 * starts with all settings at their defaults.
 */
package com.brasazo.client;

import static com.brasazo.client.StandInGame.assertHas;
import static com.brasazo.client.StandInGame.frames;
import static com.brasazo.client.StandInGame.play;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MireClientTest {
    // In a world, ClickGUI opened from the game menu; BACK closes it and the menu.
    private static final String SETTINGS = "click Singleplayer; key 256; click MireClient; ";
    /**
     * 256 is GLFW's Escape code, and every test in this class uses it that way.
     */
    private static final String BACK = "; key 256; key 256; ";
    /**
     * Full-window fill for the 854×480 window; the tests use its presence to tell which screens
     * get the custom background.
     */
    private static final String NAVY = "fill 0 0 854 480 #FF0A0E27";

    @TempDir
    Path dir;

    @Test
    void startsWithBothModsOnTheTitleScreenAndEntersARainyWorld() throws Exception {
        Files.createDirectories(dir.resolve("mods"));
        // Two "mod file" lines are expected, one for the jar placed here and one for a jar bundled
        // with MireClient in the same folder.
        Files.createFile(dir.resolve("mods/xaerominimap-24.5.jar"));
        String out = play(dir, "click Singleplayer; render; key 256");
        // The world line is the baseline the other tests compare against: FOV 70, gamma 0.50, full
        // rain and thunder, no particles.
        assertHas(out, "Loading 3 mods", "MireClient loaded!", "Fancy View Model loaded!", "screen: Title Screen\n> click Singleplayer\nscreen: none",
                "[Xaero's World Map] mod file: " + dir.resolve("mods/mireclient-xaeroworldmap-bundled.jar"),
                "[Xaero's Minimap] mod file: " + dir.resolve("mods/xaerominimap-24.5.jar"),
                "world fov=70.00 gamma=0.50 rain=1.00 thunder=1.00 particles=0", "> key 256\nscreen: Game Menu");
    }

    @Test
    void titleScreenIsNavyWithTheTitleAndAButtonToClickGui() throws Exception {
        String out = play(dir, "render; click MireClient; key 256");
        assertFalse(out.contains("panorama"));
        // Lines joined by newlines must appear together in that order: navy fill, then the
        // translucent gradient over it, and later the title and both buttons.
        assertHas(frames(out)[0], NAVY + "\ngradient 0 0 854 480 #22002288 #00000000", "text \"MireClient\" 336 60 x3 #FF00E5FF",
                "text \"By Kestrelwood\" 385 106 x1", "widget \"Singleplayer\" 327 168 200 20\nwidget \"MireClient\" 377 240 100 20");
        // Escape on ClickGUI reopens its parent, the title screen.
        assertTrue(out.endsWith("screen: MireClient\n> key 256\nscreen: Title Screen\n"), out);
    }

    @Test
    void gameMenuButtonOpensClickGuiAndComesBack() throws Exception {
        String out = play(dir, "click Singleplayer; key 256; render; click MireClient; key 256");
        // The game menu gets a ClickGUI button at the same position as the title screen, and
        // Escape from ClickGUI returns to the menu, not the game.
        assertHas(out, "widget \"Back to Game\" 325 128 204 20\nwidget \"MireClient\" 377 240 100 20", "screen: MireClient\n> key 256\nscreen: Game Menu");
    }

    @Test
    void clickGuiSwitchesEachSettingAndFastUseShortensTheCooldown() throws Exception {
        // Slider values are fractions of the track: halfway along the 0.1 to 1.0 zoom slider is
        // 0.1 + 0.5 × 0.9 = 0.55.
        String out = play(dir, SETTINGS + "click Fast Use; click Zoom; slider Zoom Level 0.5; render; click Done; key 256; use");
        assertHas(frames(out)[0], "\"Fullbright: OFF\"", "\"Zoom: ON\"", "\"Crosshair Indicator: OFF\"", "\"Fast Use: ON\"", "\"FPS Boost: OFF\"",
                "\"No Weather: OFF\"", "\"Custom FOV (0 = off): 0.00\"", "\"Zoom Level: 0.55\"", "\"Done\"");
        assertTrue(out.endsWith("item use cooldown: 1\n"), out);
        // A fresh JVM has Fast Use off again, so the cooldown goes back to 4.
        assertHas(play(dir, "click Singleplayer; use"), "item use cooldown: 4");
    }

    @Test
    void f7SwitchesTheEditModeBanner() throws Exception {
        // 296 is F7; a tick must pass before each render because MireClient flips editMode only at
        // the end of a tick.
        String[] frames = frames(play(dir, "click Singleplayer; key 296; tick; render; key 296; tick; render"));
        assertHas(frames[0], "text \"F7 to exit\" 784 10 x1 #44FFFFFF");
        assertFalse(frames[1].contains("F7"));
    }

    @Test
    void fullbrightRaisesGammaOnTheNextTickAndRestoresIt() throws Exception {
        // The first frame still has gamma 0.50 because the switch applies on the next tick;
        // turning it off and ticking again restores 0.50.
        String[] frames = frames(play(dir, SETTINGS + "click Fullbright" + BACK + "render; tick; render; key 256; click MireClient; click Fullbright" + BACK + "tick; render"));
        assertHas(frames[0], "gamma=0.50");
        assertHas(frames[1], "gamma=1.00");
        assertHas(frames[2], "gamma=0.50");
    }

    @Test
    void customFovAndZoomInFirstPersonOnly() throws Exception {
        // 67 is C, the zoom key, and 294 is F5. Custom FOV at half of 0 to 110 gives 55, and
        // holding C multiplies that by the default zoom 0.25, giving 13.75, while the hand FOV
        // stays 70. After F5 the zoom no longer applies but custom FOV still does, and sprinting
        // raises 55 to 63.25, a factor of 1.15.
        String[] frames = frames(play(dir, SETTINGS + "click Zoom; slider Custom FOV 0.5" + BACK + "render; hold 67; render; key 294; tick; render; sprint; render"));
        assertHas(frames[0], "fov=55.00", "hand=70.00");
        assertHas(frames[1], "fov=13.75", "hand=70.00");
        assertHas(frames[2], "fov=55.00");
        assertHas(frames[3], "fov=63.25");
        // Without Zoom switched on in ClickGUI, holding C leaves the default 70.
        assertHas(frames(play(dir, "click Singleplayer; hold 67; render"))[0], "fov=70.00");
    }

    @Test
    void fpsBoostStopsParticlesAndNoWeatherClearsTheGradients() throws Exception {
        // Two ticks run before FPS Boost and No Weather are switched on and two after; the final
        // frame must show rain and thunder at 0 and a particle count of 2.
        String out = play(dir, SETTINGS + BACK + "tick 2; key 256; click MireClient; click FPS Boost; click No Weather" + BACK + "tick 2; render");
        assertHas(frames(out)[0], "rain=0.00 thunder=0.00 particles=2");
    }

    @Test
    void screensButChatAndContainersGetTheNavyBackground() throws Exception {
        // 69 (E) opens a container screen and 84 (T) opens chat; both must keep a #C0101010 fill
        // rather than navy, while the game menu gets navy.
        String[] frames = frames(play(dir, "click Singleplayer; key 256; render; key 256; key 69; tick; render; key 256; key 84; tick; render"));
        assertHas(frames[0], NAVY);
        assertHas(frames[1] + frames[2], "#C0101010");
        assertFalse((frames[1] + frames[2]).contains(NAVY));
    }

    @Test
    void hudShowsInfoKeystrokesArmorAndEffects() throws Exception {
        // 87 is W, held so its square is lit. The helmet with 165 maximum and 10 damage shows 155,
        // and Speed for 90 seconds after 40 ticks shows 1:28.
        String frame = frames(play(dir, "click Singleplayer; hold 87; armor head iron_helmet 165 10; effect Speed 90; tick 40; render"))[0];
        assertHas(frame, "text \"FPS: ", "text \"XYZ: 0.5 / 64.0 / 0.5\"", "fill 27 30 47 50 #AAFFFFFF", "fill 5 52 25 72 #66000000",
                "item iron_helmet 5 460\ntext \"155\" 25 464", "text \"Speed 1:28\"");
        // Empty armour slots must draw nothing.
        assertFalse(frame.contains("item air"));
    }

    @Test
    void crosshairIndicatorOnlyWhenEnabledShownAndOnAPlayer() throws Exception {
        // 290 is F1, which hides the HUD. The indicator must appear only while it is switched on,
        // the HUD is shown and the crosshair is on a player.
        String[] frames = frames(play(dir, "click Singleplayer; look player; render; key 256; click MireClient; click Crosshair" + BACK
                + "render; key 290; render; key 290; look none; render"));
        // 15×15 and centred on the window: (854 − 15) / 2 = 419 and (480 − 15) / 2 = 232 in
        // integer division.
        String indicator = "sprite mireclient:crosshair_indicator 419 232 15 15";
        assertHas(frames[1], indicator);
        // Frames 0, 2 and 3 cover the three cases in turn: the setting off, the HUD hidden, and
        // looking at nothing.
        assertFalse((frames[0] + frames[2] + frames[3]).contains(indicator));
    }
}
