/*
 * Stores a downloaded slide deck in a local SQLite file: addSlides appends rows of slide number
 * and image bytes, getSlides reads them back sorted by number, and getSlideCount and deleteSlides
 * let a caller check and clear them. A separate one-row page table remembers a single page number.
 * Nothing here links the stored page number to the stored slides, so a caller that refreshes the
 * deck has to clear the slides and set the page itself.
 */
package com.valmetra.noni.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valmetra.noni.models.Slide;

import java.util.ArrayList;

/**
 * Caches the presentation: each slide's number and JPEG bytes, and the server page number they
 * belong to.
 */
public class PptDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ppt.db";
    /**
     * onUpgrade is empty, so raising this number leaves the existing tables as they are.
     */
    private static final int DATABASE_VERSION = 1;

    public PptDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With no key or unique constraint, adding the same slide number twice keeps both rows,
        // and getSlides then returns it twice.
        db.execSQL("CREATE TABLE slides (slide_number INTEGER, image BLOB)");
        db.execSQL("CREATE TABLE page (num INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Rows are appended to any already stored, so replacing a deck takes deleteSlides first.
     */
    public void addSlides(ArrayList<Slide> slides) {
        SQLiteDatabase db = getWritableDatabase();
        for (Slide slide : slides) {
            ContentValues values = new ContentValues();
            values.put("slide_number", slide.getSlideNumber());
            values.put("image", slide.getImageData());
            db.insert("slides", null, values);
        }
    }

    public ArrayList<Slide> getSlides() {
        ArrayList<Slide> slides = new ArrayList<>();
        // Sorted by slide_number, so slides inserted as 3, 1, 2 come back as 1, 2, 3.
        Cursor cursor = getReadableDatabase().query("slides", new String[]{"slide_number", "image"},
                null, null, null, null, "slide_number");
        while (cursor.moveToNext()) {
            Slide slide = new Slide();
            slide.setSlideNumber(cursor.getInt(0));
            slide.setImageData(cursor.getBlob(1));
            slides.add(slide);
        }
        cursor.close();
        return slides;
    }

    public long getSlideCount() {
        // This counts rows, so a slide number stored twice counts twice.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "slides");
    }

    public void deleteSlides() {
        getWritableDatabase().delete("slides", null, null);
    }

    public void setPageNumber(int pageNumber) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first keeps the page table at one row, so getPageNumber always reads the value
        // set last.
        db.delete("page", null, null);
        ContentValues values = new ContentValues();
        values.put("num", pageNumber);
        db.insert("page", null, values);
    }

    public int getPageNumber() {
        Cursor cursor = getReadableDatabase().query("page", new String[]{"num"}, null, null, null, null, null);
        // With no row yet, as on a fresh database, the page number is 0.
        int pageNumber = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return pageNumber;
    }
}
