package com.facebook.ads;

/**
 * Stand-in for the ad service's banner sizes (the service is not rebuilt here): only the size the
 * app asks for.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
