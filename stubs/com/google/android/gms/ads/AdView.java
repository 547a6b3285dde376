// Stand-in for the Google Mobile Ads SDK: a type only.
package com.google.android.gms.ads;

/**
 * This is a plain class here, unlike the SDK's AdView, which is a ViewGroup.
 */
public class AdView {
}
