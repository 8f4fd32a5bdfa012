/*
 * Builds the window, icon button and labels as static fields. main then configures the frame, lets
 * Elements place the components, and has the two listener classes attach click and key handling
 * before showing it.
 */
package ru.galsavan;

import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import ru.galsavan.actionlisteners.ButtonListener;
import ru.galsavan.actionlisteners.KeyPressedListener;

public class Main {
    public static JFrame frame = new JFrame("Раннер кликер");
    /**
     * requireNonNull makes class loading fail at once if the icon resource is absent from the
     * classpath.
     */
    public static ImageIcon icon = new ImageIcon(Objects.requireNonNull(Main.class.getResource("/sayoriicon.jpg")));

    public static JButton button = new JButton(icon);
    public static JLabel label = new JLabel("Раннер кликер");
    public static JLabel score = new JLabel("Кликов: " + Elements.points);
    public static void main(String[] args) {
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(800, 600);
        frame.setLayout(null);

        frame.setFocusable(true);
        frame.requestFocus();

        Elements.init();
        ButtonListener.init();
        KeyPressedListener.init();

        // Components were created before Elements changed the look-and-feel, so this refresh makes
        // them pick up the new defaults.
        SwingUtilities.updateComponentTreeUI(frame);
        frame.setVisible(true);
    }
}
