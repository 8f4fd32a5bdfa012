/*
 * Wires the icon button so each click increments the shared count, shows it in the score label and
 * saves it.
 */
package ru.galsavan.actionlisteners;

import ru.galsavan.Elements;
import ru.galsavan.Main;
import ru.galsavan.sql.DB;

public class ButtonListener {
    public static void init() {
        Main.button.addActionListener(e -> addPoint());
    }

    protected static void addPoint() {Main.score.setText("Кликов: " + ++Elements.points); DB.saveScore(Elements.points);}
}
