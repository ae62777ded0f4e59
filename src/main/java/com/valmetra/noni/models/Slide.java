/*
 * One presentation slide: its number, its source path and the JPEG bytes that PptSlidesListener
 * stores after download. getImageData returns the same array, not a copy.
 */
package com.valmetra.noni.models;

public class Slide {

    int slideNumber;
    String path;
    byte[] imageData;

    public int getSlideNumber() {
        return slideNumber;
    }

    public void setSlideNumber(int slideNumber) {
        this.slideNumber = slideNumber;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setImageData(byte [] imageBytes){
        this.imageData = imageBytes;

    }
    public byte[] getImageData(){
        return imageData;

    }
}
