package com.google.ads;

/**
 * Stand-in for the old AdMob ad request: the ad service is not rebuilt here, so it carries
 * nothing.
 */
public class AdRequest {
}
