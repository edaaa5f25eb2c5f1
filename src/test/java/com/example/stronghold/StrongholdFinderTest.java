/*
 * Drives the mod end to end through the stub client: each test empties the shared throw list and
 * starts a fresh client, then sends text commands and checks the drawn frame's texts and pixels,
 * the throw list, the clipboard or the saved theme file. The throw list and the theme state are
 * static, so they outlive each client and must be reset by the tests themselves.
 */
package com.example.stronghold;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the mod through the stand-in client and drives it with the client's own commands. */
class StrongholdFinderTest {
    /**
     * The same static list that StrongholdScreen uses, so tests can seed and read the screen's
     * throws directly; Main.start does not empty it, which is why start() does.
     */
    private static final List<StrongholdScreen.Throw> THROWS = StrongholdScreen.throwsList;
    /**
     * A relative path, so it is resolved against the working directory; the theme tests read,
     * rewrite and delete it there.
     */
    private static final Path THEME_FILE = Path.of("sf_theme.txt");
    private class_310 client;

    @BeforeEach
    void start() throws Exception {
        THROWS.clear();
        // Main.start clears earlier bindings and tick listeners before rerunning the mod's
        // entrypoints, so registrations from earlier tests don't pile up.
        client = Main.start();
    }

    private void run(String... commands) throws Exception {
        // A malformed command throws out of Main.run and fails the test.
        for (String command : commands) Main.run(client, command);
    }

    private StrongholdScreen finder() {
        return assertInstanceOf(StrongholdScreen.class, client.screen);
    }

    private List<Double> xs() {
        return THROWS.stream().map(t -> t.x).toList();
    }

    @Test
    void startBindsBothKeysAndTheTickListener() {
        assertEquals(List.of("key.sf.open", "key.sf.record"),
                class_304.REGISTERED.stream().map(b -> b.name).toList());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
    }

    @Test
    void recordKeyTakesThePlayersPlaceAndHeading() throws Exception {
        // No player has been set yet, so this press must record nothing.
        run("key P");
        assertTrue(THROWS.isEmpty());
        // Keys reach the bindings only while no screen is open, and the mod's tick listener takes
        // the press in the same key call.
        run("player 12.5 -7.25 30", "key P");
        StrongholdScreen.Throw t = THROWS.get(0);
        // A yaw of 30 is already in range, so the shown and the computed heading are both 30.
        assertEquals(List.of(12.5, -7.25, 30.0, 30.0), List.of(t.x, t.z, t.yawDisplay, t.yawMath));
    }

    @Test
    void openKeyShowsThePanelWithThrowsAndResult() throws Exception {
        run("player 0 0 0", "key P", "key K");
        finder();
        // Drawn with the mouse still at the window centre, 427 by 240.
        class_332 frame = client.frame();
        assertEquals(List.of("Record", "Calculate", "Copy", "Reset", "Themes", "Stronghold Finder",
                "1. X 0  Z 0  Yaw 0", "✖", "Result: "), frame.texts);
        // Samples one pixel on the panel's border and one just inside it.
        assertEquals(ThemeManager.borderColor(), frame.image.getRGB(217, 110));
        assertEquals(ThemeManager.panelColor(), frame.image.getRGB(220, 113));
    }

    @Test
    void recordButtonRecordsAThrow() throws Exception {
        run("player 5 6 7", "key K", "click 500 200");
        assertEquals(List.of(5.0), xs());
    }

    @Test
    void calculateGivesTheCrossingOfTwoThrows() throws Exception {
        // The first line runs from (0, 0) along yaw 0 and the second from (10, 10) along yaw 90;
        // they cross at X 0, Z 10.
        run("player 0 0 0", "key P", "player 10 10 90", "key P", "key K", "click 500 220");
        assertEquals("X 0  Z 10", finder().result);
    }

    @Test
    void copyPutsTheResultAsItStandsOnTheClipboard() throws Exception {
        // With no throws, Calculate sets the "Need 2 throws" message, and Copy hands exactly that
        // text to the clipboard.
        run("key K", "click 500 220", "click 500 245");
        assertEquals("Need 2 throws", client.field_1774.clipboard);
    }

    @Test
    void resetClearsThrowsAndResult() throws Exception {
        run("player 0 0 0", "key P", "key K", "click 500 220", "click 500 270");
        assertTrue(THROWS.isEmpty());
        assertEquals("", finder().result);
    }

    @Test
    void crossDeletesItsThrowAndAStaleCrossDeletesNothing() throws Exception {
        run("player 1 0 0", "key P", "player 2 0 0", "key P", "key K");
        client.frame();
        // These corners come from the frame drawn just above; clicking 6 pixels inside each lands
        // on its cross.
        int[] first = finder().deleteButtons.get(0);
        int[] second = finder().deleteButtons.get(1);
        assertTrue(client.click(first[0] + 6, first[1] + 6));
        // The first throw is gone, so the remaining one moves to index 0.
        assertEquals(List.of(2.0), xs());
        // No frame since, so the second cross is stale: it takes the click and deletes nothing.
        assertTrue(client.click(second[0] + 6, second[1] + 6));
        assertEquals(List.of(2.0), xs());
    }

    @Test
    void themesScrollWithinTheirRowsAndAClickPicksOne() throws Exception {
        // Pins the starting theme, since ThemeManager keeps its state across tests.
        ThemeManager.setTheme("theme.vanilla");
        // Opens the theme list and scrolls down ten steps, one wheel step per call.
        run("key K", "click 500 295", "scroll -10");
        assertEquals(List.of("Themes", "Sunset", "Sunflower", "Cyberpunk", "Ice", "Snow", "Turquoise",
                "Cosmic", "Gold", "Forest", "Emerald", "Storm", "Latte", "Morning", "Vanilla", "✔"),
                client.frame().texts);
        run("scroll 10");
        class_332 frame = client.frame();
        assertEquals("Blueberry", frame.texts.get(1));
        assertEquals(0xFF6B4CFF, frame.image.getRGB(258, 159));
        // Picks the first row, which brings back the finder and saves the choice to the file.
        run("click 300 160");
        finder();
        assertEquals("theme.blueberry", Files.readString(THEME_FILE));
        assertEquals(0xFF140F26, client.frame().image.getRGB(220, 113));
    }

    @Test
    void pickedThemeIsBackAfterTheNextStart() throws Exception {
        run("key K", "click 500 295", "click 500 160");
        String saved = Files.readString(THEME_FILE);
        // A new game starts from the default theme and the file that the last one wrote.
        ThemeManager.setTheme("theme.vanilla");
        Files.writeString(THEME_FILE, saved);
        // The theme was set back to vanilla just above, so Lava here can only come from the file.
        Main.start();
        assertEquals("theme.lava", ThemeManager.currentTheme());
        ThemeManager.setTheme("theme.vanilla");
        Files.delete(THEME_FILE);
        // With no file, the theme stays at the default.
        Main.start();
        assertEquals("theme.vanilla", ThemeManager.currentTheme());
    }

    @Test
    void dataResetEmptiesListAndResultTogether() {
        StrongholdData.throwsList.add(new StrongholdData.Throw(1, 2, 3));
        StrongholdData.result = "X 1  Z 2";
        StrongholdData.reset();
        assertTrue(StrongholdData.throwsList.isEmpty());
        assertEquals("", StrongholdData.result);
    }

    @Test
    void calculateAveragesCrossingsAndSkipsParallelPairs() {
        StrongholdScreen screen = new StrongholdScreen();
        screen.calc();
        assertEquals("Need 2 throws", screen.result);
        // Both throws face yaw 0 from different points, so their lines never meet.
        THROWS.add(new StrongholdScreen.Throw(0, 0, 0, 0));
        THROWS.add(new StrongholdScreen.Throw(10, 0, 0, 0));
        screen.calc();
        assertEquals("Parallel", screen.result);
        // The third throw crosses the others at (0, 10) and (10, 10).
        THROWS.add(new StrongholdScreen.Throw(10, 10, 90, 90));
        screen.calc();
        // The crossings (0, 10) and (10, 10) average to (5, 10), and the parallel first pair adds
        // nothing.
        assertEquals("X 5  Z 10", screen.result);
    }

    @Test
    void yawIsWrappedBothWays() throws Exception {
        // Yaws 270, -450 and -190 are shown as -90, -90 and 170, and kept for the calculation as
        // 270, 270 and 170.
        run("player 0 0 270", "key P", "player 0 0 -450", "key P", "player 0 0 -190", "key P", "key K");
        List<String> texts = client.frame().texts;
        // Five button labels and the title come first, and each throw line is followed by its
        // cross, hence indices 6, 8 and 10.
        assertEquals(List.of("1. X 0  Z 0  Yaw -90", "2. X 0  Z 0  Yaw -90", "3. X 0  Z 0  Yaw 170"),
                List.of(texts.get(6), texts.get(8), texts.get(10)));
        assertEquals(List.of(270.0, 270.0, 170.0), THROWS.stream().map(t -> t.yawMath).toList());
    }

    @Test
    void everyKeyThatTheScreensAndBindingsUseHasALabel() throws Exception {
        run("key K");
        List<String> shown = new ArrayList<>(client.frame().texts);
        run("click 500 295");
        shown.addAll(client.frame().texts);
        run("scroll -3");
        shown.addAll(client.frame().texts);
        class_304.REGISTERED.forEach(b -> shown.add(class_2561.method_43471(b.name).string()));
        // A text still matching a dotted lower-case key means class_2561.string found no label and
        // fell back to the key itself.
        for (String s : shown) assertFalse(s.matches("[a-z_]+(\\.[a-z_]+)+"), s + " has no label");
    }
}
