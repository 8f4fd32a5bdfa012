/*
 * Holds the click count loaded from the database and sets up the window's appearance. It applies
 * dark look-and-feel defaults, then positions the icon button, the score label and the title label
 * from Main on the frame.
 */
package ru.galsavan;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;
import javax.swing.UIManager;

import ru.galsavan.sql.DB;

public class Elements {
    /**
     * Read once when the class is first used; Main's score label initializer touches this field,
     * which also runs DB's table setup before the load.
     */
    public static int points = DB.loadScore();

    public static void init() {
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            UIManager.put("Panel.background", new Color(30,30,30));
            UIManager.put("OptionPane.background", new Color(30,30,30));
            UIManager.put("OptionPane.messageForeground", Color.LIGHT_GRAY);
            UIManager.put("Label.foreground", Color.WHITE);
        } catch (Exception ignored) {}
        // Absolute bounds are required because Main gives the frame a null layout, so unsized
        // components would not appear.
        Main.button.setBounds(280,250,200,200);
        Main.button.setBorderPainted(false);
        Main.button.setContentAreaFilled(false);
        Main.button.setFocusPainted(false);
        Main.score.setBounds(70,500,1500,20);
        Main.score.setFont(new Font("Arial", Font.PLAIN,16));
        Main.label.setBounds(150,60,500,100);
        Main.label.setFont(new Font("Arial", Font.PLAIN,50));
        Main.label.setHorizontalAlignment(SwingConstants.CENTER);
        Main.frame.add(Main.button);
        Main.frame.add(Main.score);
        Main.frame.add(Main.label);
    }
}
