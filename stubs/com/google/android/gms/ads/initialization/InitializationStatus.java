/*
 * Stand-in for the Google Mobile Ads SDK: ad services are not rebuilt here. Only the members the
 * app calls; no ad is requested or shown.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
