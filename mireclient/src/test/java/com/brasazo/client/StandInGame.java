package com.brasazo.client;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.stream.Stream;

/** Starts the stand-in game with both mods in a JVM of its own and types the commands, split at "; ". */
public final class StandInGame {
    public static String play(Path gameDir, String commands) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), "net.fabricmc.loader.impl.Launcher").directory(gameDir.toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write((commands.replace("; ", "\n") + "\n").getBytes(UTF_8));
        game.getOutputStream().close();
        String output = new String(game.getInputStream().readAllBytes(), UTF_8);
        assertEquals(0, game.waitFor(), output);
        return output;
    }

    /** The frames that the renders printed, each up to the next command. */
    public static String[] frames(String output) {
        return Stream.of(output.split("> render\n")).skip(1).map(frame -> frame.split("\n>")[0]).toArray(String[]::new);
    }

    public static void assertHas(String text, String... parts) {
        for (String part : parts) assertTrue(text.contains(part), part + "\n---\n" + text);
    }
}
