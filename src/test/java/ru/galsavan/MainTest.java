/*
 * Tests drive the running game through its static fields and root-pane key bindings, checking the
 * window layout, click counting, held-key handling and score storage. start seeds the stored score
 * with 41 and launches the game once, so every test shares one frame and one counter. Only the
 * first test is ordered, because it relies on the seeded value before any click changes it.
 */
package ru.galsavan;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import ru.galsavan.sql.DB;

/**
 * Runs under Xvfb, in target/ (see pom.xml), with the game started once as Main.main starts it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainTest {
    private static final Path FILE = Path.of("score.db");

    @BeforeAll
    static void start() throws Exception {
        // Removing the old file first makes the seeded 41 the only stored score when the window
        // starts.
        Files.deleteIfExists(FILE);
        DB.saveScore(41);
        Main.main(new String[0]);
    }

    @Test
    @Order(1)
    void startShowsWindowAndStoredScore() {
        assertTrue(Main.frame.isShowing());
        assertEquals(new Dimension(800, 600), Main.frame.getSize());
        assertTrue(Main.label.isShowing() && Main.button.isShowing() && Main.score.isShowing());
        assertEquals("Раннер кликер", Main.label.getText());
        assertEquals(200, Main.button.getIcon().getIconWidth());
        assertEquals("Кликов: 41", Main.score.getText());
    }

    @Test
    void clickAddsOneAndSaves() {
        // The expected value is taken from the shared counter, since the unordered tests may have
        // clicked already.
        int next = Elements.points + 1;
        Main.button.doClick();
        assertEquals("Кликов: " + next, Main.score.getText());
        assertEquals(next, DB.loadScore());
    }

    @Test
    void heldKeyCountsOnceUntilReleased() {
        int before = Elements.points;
        press("SPACE");
        // A second press with no release in between must not count, so the stored score stays at
        // before + 1.
        press("SPACE");
        assertEquals(before + 1, DB.loadScore());
        press("released SPACE");
        press("ENTER");
        press("released ENTER");
        assertEquals("Кликов: " + (before + 2), Main.score.getText());
        assertEquals(before + 2, DB.loadScore());
    }

    @Test
    void brokenDatabaseFallsBackToZero() throws Exception {
        byte[] saved = Files.readAllBytes(FILE);
        // The file is overwritten with 1024 bytes of plain text, so loading falls back to 0 and a
        // click must still count without throwing.
        Files.writeString(FILE, "not a database, ".repeat(64));
        try {
            assertEquals(0, DB.loadScore());
            int next = Elements.points + 1;
            assertDoesNotThrow(() -> Main.button.doClick());
            assertEquals("Кликов: " + next, Main.score.getText());
        } finally {
            // Restoring the saved bytes keeps the stored score intact for tests that run
            // afterwards.
            Files.write(FILE, saved);
        }
    }

    /**
     * Calls the action bound to a KeyStroke string such as "released SPACE" directly, with a null
     * event, instead of sending real key events.
     */
    private static void press(String key) {
        InputMap inputMap = Main.frame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        Object name = inputMap.get(KeyStroke.getKeyStroke(key));
        Main.frame.getRootPane().getActionMap().get(name).actionPerformed(null);
    }
}
