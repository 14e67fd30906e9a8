package com.ixvoto.nb.utils;

import android.os.Environment;

/**
 * App-wide settings. The server address is the system property app.baseUrl, so it can point at
 * whatever serves the API; request paths and relative image paths are appended to it, so it ends
 * with a slash.
 */
public class AppConfig {
    public static final String baseUrl = System.getProperty("app.baseUrl", "http://localhost:8765/");

    /**
     * Images are served from the same host as the API.
     */
    public static final String IMAGE_HOST = baseUrl;
    public static final String imageHost = IMAGE_HOST;

    /**
     * Set from the home data at run time.
     */
    public static String cdnDomain = "";

    /**
     * Value of the platform parameter of ad2/banner.
     */
    public static final String PLATFORM = "android";

    /**
     * Local folders, each ending with a separator so a file name can be appended.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/nb/";

    /**
     * Downloads and saved pictures.
     */
    public static final String SAVE_DIR = ROOT + "download/";
    public static final String SAVE_PATH = SAVE_DIR;

    /**
     * Pictures kept by the app, such as the cropped avatar and saved QR codes.
     */
    public static final String IMAGE_DIR = ROOT + "image/";
    public static final String imageDir = IMAGE_DIR;

    /**
     * Compressed copies of pictures before they are uploaded; TaskPublishActivity names it maxSize.
     */
    public static final String COMPRESS_DIR = ROOT + "compress/";
    public static final String compressDir = COMPRESS_DIR;
    public static final String compressPath = COMPRESS_DIR;
    public static final String maxSize = COMPRESS_DIR;
}
