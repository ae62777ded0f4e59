/*
 * Groups benefits under a titled section with a page count. addBenefit wraps each string in a
 * Benefit, and getBenefits returns the live list, not a copy, so a caller's changes reach the
 * section.
 */
package com.valmetra.noni.models;

import java.util.ArrayList;

public class Section {

    private String title;
    private int pageCount;
    private ArrayList benefits = new ArrayList<>();

    public Section(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void addBenefit(String title) {
        benefits.add(new Benefit(title));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public ArrayList getBenefits() {
        return benefits;
    }

    public int getPageCount() {
        return pageCount;
    }
}
