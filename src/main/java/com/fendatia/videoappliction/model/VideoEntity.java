/*
 * Plain data holder for one video: its id, title, file path, size and duration.
 */
package com.fendatia.videoappliction.model;

public class VideoEntity {
    public int id;
    public String title;
    public String filePath;
    public int size;
    public int duration;
}
