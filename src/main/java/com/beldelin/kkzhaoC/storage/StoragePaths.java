/*
 * Constants for file locations. storageRoot is the external storage directory when it is mounted,
 * or an app data path otherwise, and every other directory is built from it. All values are fixed
 * when the class loads.
 */
package com.beldelin.kkzhaoC.storage;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.text.SimpleDateFormat;

/**
 * 这个类用户管理外部存储路径
 */
public class StoragePaths {
    /**
     * This is evaluated once at class initialisation, so mounting or unmounting storage later does
     * not change any of these paths.
     */
    public static final String storageRoot = Environment.getExternalStorageState().equals(
            android.os.Environment.MEDIA_MOUNTED)?Environment.getExternalStorageDirectory().getAbsolutePath():
            "/data/data/com.beldelin.kkzhaoC.Activity";
    /**
     * 应用程序在存储卡中的目录名称
     */
    public static final String appDir = storageRoot + "/BeldeLinC";
    /**
     * 应用目录里的临时文件夹名字
     */
    public static final String tempDir = appDir + "/temp";
    /** 聊天图片（压缩后的电脑、手机适配图和缩略图） */
    public static final String pictureDir = appDir + "/picture";
    // TEMP照片存放地址
    public static final String tempPhotoFile = storageRoot + "/BeldeLin/temp/temp.jpg";
    /**
     * 相机目录名称 备用参数
     */
    public static final String cameraDir = storageRoot + "/DCIM/Camera";
    /**
     * DateFormat类：日期/时间格式化子类的抽象类 SimpleDateFormat类：以与语言环境有关的方式来格式化和解析日期的具体类
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
