/*
 * Pairs a title with two int values, img and action, all set by the only constructor; with no
 * no-argument constructor, every instance needs all three values at creation.
 */
package com.evtanor.car.entity;

public class FeedManagerMoreActions {
    public  String title;
    public int img;
    public int action;

    public FeedManagerMoreActions(String title, int img, int action) {
        this.title = title;
        this.img = img;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
