/*
 * Tracks one chunked file upload: an access key, an index, a finished flag, the file's MD5 string
 * and a list of chunk numbers.
 */
package com.evtanor.car.net.response.bean;

import java.io.Serializable;
import java.util.List;

public class UploadFileBean implements Serializable {

    public String accessKey;//：访问key
    public int index;//文件上传索引
    /**
     * finished is a primitive boolean, so it reads false until set.
     */
    public boolean finished;
    public String fileMd5;
    /**
     * The elements are typed only as Object, so each one must be checked and cast before it is
     * used as a chunk number.
     */
    public List<Object> uploadChunkNums;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<Object> getUploadChunkNums() {
        return uploadChunkNums;
    }

    public void setUploadChunkNums(List<Object> uploadChunkNums) {
        this.uploadChunkNums = uploadChunkNums;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

}
