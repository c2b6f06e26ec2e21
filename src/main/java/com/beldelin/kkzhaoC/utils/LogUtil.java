package com.beldelin.kkzhaoC.utils;

/**
 * Other name of Logger, used by the video package.
 */
public class LogUtil extends Logger {
}
