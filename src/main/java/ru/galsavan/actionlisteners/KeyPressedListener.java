/*
 * Binds Space and Enter anywhere in the focused window to the same point-adding step as the
 * button. A shared flag makes holding a key down count only once.
 */
package ru.galsavan.actionlisteners;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import ru.galsavan.Main;

public class KeyPressedListener {
    /**
     * Set by the first press and cleared by a release, so repeated press events from a held key
     * are ignored.
     */
    private static boolean keyPressed = false;
    public static void init() {
        // The root pane's WHEN_IN_FOCUSED_WINDOW map fires no matter which child component has
        // focus.
        InputMap inputMap = Main.frame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap actionMap = Main.frame.getRootPane().getActionMap();
        inputMap.put(KeyStroke.getKeyStroke("SPACE"), "addPoint");
        inputMap.put(KeyStroke.getKeyStroke("ENTER"), "addPoint");
        actionMap.put("addPoint", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!keyPressed) {
                    keyPressed = true;
                    ButtonListener.addPoint();
                }
            }
        });

        // A release of either key clears the flag. Pressing Space and then Enter while Space is
        // still held therefore adds only one point.
        inputMap.put(KeyStroke.getKeyStroke("released SPACE"), "releasePoint");
        inputMap.put(KeyStroke.getKeyStroke("released ENTER"), "releasePoint");
        actionMap.put("releasePoint", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                keyPressed = false;
            }
        });

    }
}
