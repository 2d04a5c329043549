/*
 * Holds one image entry's id, sltPath, filePath and an optional fileName. Each instance is built
 * through one of two constructors.
 */
package com.evtanor.car.net.response.bean;

import com.evtanor.car.net.response.BaseResponse;

public class ImageDataDetail extends BaseResponse {
    public String id;
    public String sltPath;
    public String filePath;
    public String fileName;
    public String atattachSubclass; //图片附件小类标识

    /**
     * Neither constructor sets this field, so it stays null unless code assigns the public field
     * directly.
     */
    public String getAtattachSubclass() {
        return atattachSubclass;
    }

    /**
     * Leaves fileName null. There is no no-argument constructor, so every instance starts from one
     * of these two.
     */
    public ImageDataDetail(String id, String sltPath, String filePath) {
        this.id = id;
        this.sltPath = sltPath;
        this.filePath = filePath;
    }

    /**
     * Takes the same String types as the three-argument form but puts fileName first, so a
     * misplaced argument still compiles. For example, new ImageDataDetail("n", "a", "b", "c") sets
     * fileName n, id a, sltPath b and filePath c.
     */
    public ImageDataDetail(String fileName, String id, String sltPath, String filePath) {
        this.fileName = fileName;
        this.id = id;
        this.sltPath = sltPath;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getSltPath() {
        return sltPath;
    }
}
