/*
 * Plain holder of heading, subtitle and content text; the fields are package-private, so classes
 * in the models package can read them directly.
 */
package com.valmetra.noni.models;

public class Info {
    String heading;
    String subtitle;
    String content;

    public String getSubtitle() {
        return subtitle;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getContent() {
        return content;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
