/*
 * Holds app-wide settings as static fields: server URLs built from a base address, album names,
 * request codes, flip modes and the kinds of photo adjustment.
 */
package com.altaza.bridalsuite.util;

public class Constant {

    public static int HEIGHT;

    public static String SERVER_NAME = "http://apps.example/";

    public static String BASE_DIR_NAME = "PhotoSuitApp";

    public static int APPID = 12;

    /**
     * Built once when the class loads, so later changes to SERVER_NAME or APPID are not reflected
     * here.
     */
    public static final String ADS_URL = SERVER_NAME + "adminpanel/api_cross_link.php?api_id=YOUR_API_ID&key=applist&id=" + APPID;

    public static String APP_PHOTO_ALBUM = "PhotoSuitApp";
    public static String APP_PHOTO_TEMP_ALBEM = "PhotoSuitApp";

    /**
     * Callers append an id to the end; like ADS_URL, it is fixed when the class loads.
     */
    public static final String STICKER_URL = SERVER_NAME + BASE_DIR_NAME + "/api.php?id=";

    /**
     * Each request code has a distinct value so returned results can be told apart.
     */
    public static int CAMERA_REQUEST = 1001;
    public static int PICK_IMAGE_REQUEST = 1002;
    public static int PICK_IMAGE_CROP = 1003;
    public static int PICK_IMAGE_FRAME = 1004;
    public static int PICK_IMAGE_ERASE = 1005;
    public static int ADD_TEXT = 1006;
    public static int PICK_MORE_SUIT = 107;


    public static String KEY_IMAGE_PATH = "IMGPATH";

    public static int FLIP_VERTICAL = 1;
    public static int FLIP_HORIZONTAL = 2;


    public enum BeautyType{
        CONTRAST,SEPIA
        ,POSTERIZE,GAMMA
        ,BRIGHTNESS,SATURATION
        ,HIGHLIGHT_SHADOW
        ,MONOCHROME,HUE,RGB
        ,EXPOSURE,WHITE_BALANCE,TOON,HAZE
        ,WEAK_PIXEL_INCLUSION,COLOR_BALANCE,LEVELS_FILTER_MIN
        ,BILATERAL_BLUR,VIGNETTE
    }
}
