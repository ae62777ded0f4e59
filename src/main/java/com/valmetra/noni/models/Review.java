/*
 * Plain holder of a review's title, author and body; each field is filled through its setter and
 * stays null until then.
 */
package com.valmetra.noni.models;

public class Review {
    String title;
    String author;
    String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
