/*
 * Plain data holder for one watch-history row, filled through setters and read through getters; id
 * has a setter but no getter.
 */
package com.fendatia.videoappliction.bean;

/**
 * One watch-history record kept by database.CollectDao.
 */
public class CollectionBean {
    /**
     * Every field keeps its default of 0 or null until its setter is called, and id can be written
     * here but not read back through this class.
     */
    private int id;
    private int vodeoid;
    private String title;
    private String img;
    private String laji;
    private String time;
    private String date;

    public void setId(int id) {
        this.id = id;
    }

    public int getVodeoid() {
        return vodeoid;
    }

    public void setVodeoid(int vodeoid) {
        this.vodeoid = vodeoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLaji() {
        return laji;
    }

    public void setLaji(String laji) {
        this.laji = laji;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
