package com.beldelin.kkzhaoC.utils;

/**
 * Other name of StringUtils, used by the video package.
 */
public class StringUtil extends StringUtils {
}
