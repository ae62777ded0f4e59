/*
 * Holds a benefit title, which is set once in the constructor; Section builds these from plain
 * strings.
 */
package com.valmetra.noni.models;

public class Benefit {

    private String title;
    private int rank;

    public Benefit(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getRank() {
        return rank;
    }
}
