/*
 * Keeps one click count in a local SQLite file, in row id 1 of the scores table. The static block
 * creates the table and seeds that row with 0 before any save or load runs. Each method opens and
 * closes its own connection, and errors are printed instead of thrown.
 */
package ru.galsavan.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import org.sqlite.SQLiteDataSource;

public class DB {
    /**
     * A relative file name, so score.db is created in the process's working directory.
     */
    private static final String URL = "jdbc:sqlite:score.db";
    private static final SQLiteDataSource ds;

    static {
        ds = new SQLiteDataSource();
        ds.setUrl(URL);

        try (Connection conn = ds.getConnection();
             Statement stmt = conn.createStatement()) {

            stmt.executeUpdate("""
                    CREATE TABLE IF NOT EXISTS scores (
                        id INTEGER PRIMARY KEY,
                        score INTEGER
                    )
                """);
            // INSERT OR IGNORE leaves an existing row untouched, so a restart keeps the previously
            // saved score instead of resetting it to 0.
            stmt.executeUpdate("""
                    INSERT OR IGNORE INTO scores (id, score) VALUES (1, 0)
                """);

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
    /**
     * Overwrites the stored value instead of adding to it, so callers pass the full running total.
     */
    public static void saveScore(int score) {
        try (Connection conn = ds.getConnection();
             PreparedStatement pstmt = conn.prepareStatement("UPDATE scores SET score = ? WHERE id = 1")) {

            pstmt.setInt(1, score);
            pstmt.executeUpdate();

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
    public static int loadScore() {
        try (Connection conn = ds.getConnection();
             ResultSet rs = conn.createStatement().executeQuery("SELECT score FROM scores WHERE id = 1")) {

            if (rs.next()) {
                return rs.getInt("score");
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        // Reached when the row is missing or the query failed, so the count then starts from 0.
        return 0;
    }
}
