package com.jalvovan.nagpursports.helper;

/**
 * Award holds a field of this type and calls nothing on it.
 */
public class NetworkUtils {
}
