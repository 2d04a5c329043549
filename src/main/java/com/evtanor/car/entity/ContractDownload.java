/*
 * Carries the metadata of one uploaded contract file as a mutable bean: the original name and
 * path, the stored name and path, a query path, the uploader and upload time, two dropdown
 * category values, the contract number, and the thumbnail and QR-code image names and paths. Each
 * field is public, and its getter and setter only return or assign it with no validation, so any
 * of them may be null.
 */
package com.evtanor.car.entity;

/******************************************************
 **类名称：ContractDownload
 **类描述：合同下载对象
 ******************************************************/
public class ContractDownload {

    // 主键
    public String aid;
    // 上传文件名称
    public String afilename;
    //上传文件路径
    public String fliepath;
    //上传人id
    public String aupdate;
    //上传时间
    public String auptime;
    //文件存储名称
    public String anewfile;
    //文件存储路径
    public String anewfilepath;
    //查询文件路径
    public String filePath;
    //父类下拉数据
    public String fjdlname;
    //子类下拉数据
    public String fjxlname;
    //合同编号
    public String adocumentno;
    //设备缩略图名称
    public String asltmc;
    //设备缩略图路径
    public String asltlj;
    //设备二维码名称
    public String flashmc;
    //设备二维码路径
    public String flashlj;

    public String getAdocumentno() {
        return adocumentno;
    }

    public void setAdocumentno(String adocumentno) {
        this.adocumentno = adocumentno;
    }

    public String getAsltmc() {
        return asltmc;
    }

    public void setAsltmc(String asltmc) {
        this.asltmc = asltmc;
    }

    public String getAsltlj() {
        return asltlj;
    }

    public void setAsltlj(String asltlj) {
        this.asltlj = asltlj;
    }

    public String getFlashmc() {
        return flashmc;
    }

    public void setFlashmc(String flashmc) {
        this.flashmc = flashmc;
    }

    public String getFlashlj() {
        return flashlj;
    }

    public void setFlashlj(String flashlj) {
        this.flashlj = flashlj;
    }

    public String getAid() {
        return aid;
    }

    /**
     * The key is accepted as any string, including null, and its uniqueness is not checked here.
     */
    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAfilename() {
        return afilename;
    }

    public void setAfilename(String afilename) {
        this.afilename = afilename;
    }

    /**
     * fliepath, anewfilepath and filePath are three separate strings, and nothing in the class
     * derives one from another. Whatever fills the bean must set each of them explicitly.
     */
    public String getFliepath() {
        return fliepath;
    }

    public void setFliepath(String fliepath) {
        this.fliepath = fliepath;
    }

    public String getAupdate() {
        return aupdate;
    }

    public void setAupdate(String aupdate) {
        this.aupdate = aupdate;
    }

    public String getAuptime() {
        return auptime;
    }

    /**
     * The upload time is stored as the given text, and its date format is not checked.
     */
    public void setAuptime(String auptime) {
        this.auptime = auptime;
    }

    public String getAnewfile() {
        return anewfile;
    }

    public void setAnewfile(String anewfile) {
        this.anewfile = anewfile;
    }

    public String getAnewfilepath() {
        return anewfilepath;
    }

    public void setAnewfilepath(String anewfilepath) {
        this.anewfilepath = anewfilepath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFjdlname() {
        return fjdlname;
    }

    /**
     * The two dropdown values are stored independently. Setting fjdlname neither clears fjxlname
     * nor checks that fjxlname belongs under it.
     */
    public void setFjdlname(String fjdlname) {
        this.fjdlname = fjdlname;
    }

    public String getFjxlname() {
        return fjxlname;
    }

    public void setFjxlname(String fjxlname) {
        this.fjxlname = fjxlname;
    }
}
